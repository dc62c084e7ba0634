/*
 * Forwards host events to a HostDispatcher, the kind choosing which dispatch to call; each
 * dispatch happens only while the target is attached and always passes false.
 */
package unnamed;

import android.content.res.Configuration;

public final class StateConsumer implements ValueConsumer {
   public final int kind;
   public final HostDispatcher target;

   public StateConsumer(HostDispatcher target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void accept(Object value) {
      int kind = this.kind;
      HostDispatcher target = this.target;

      switch (kind) {
         case 0: {
            // The value must be a Configuration or the cast throws; its contents are not read.
            Configuration configuration = (Configuration) value;
            if (target.isAttached()) {
               target.dispatchConfigurationChange(false);
            }
            return;
         }
         case 1: {
            // The level must be a non-null Integer, since a null value throws on unboxing.
            Integer level = (Integer) value;
            // 80 is the trim-memory level for a complete trim
            if (target.isAttached() && level.intValue() == 80) {
               target.dispatchLowMemory(false);
            }
            return;
         }
         case 2: {
            WindowModeInfo info = (WindowModeInfo) value;
            if (target.isAttached()) {
               boolean active = info.active;
               target.dispatchWindowModeChange(false);
            }
            return;
         }
         // Any kind other than 0, 1 or 2 lands here and expects an OverlayModeInfo.
         default: {
            OverlayModeInfo info = (OverlayModeInfo) value;
            if (target.isAttached()) {
               boolean active = info.active;
               target.dispatchOverlayModeChange(false);
            }
            return;
         }
      }
   }
}
