/*
 * When run, stores the string that zy2.o returns for the channel into the state and, if a playback
 * manager is present, plays the channel with the true flag; every kind value takes this same path
 * and returns the unit value.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class StateUpdater2 implements ActionCompletion {
   public final int kind;
   public final Channel source;
   public final PlaybackManager listener;
   public final MutableState state;

   public StateUpdater2(Channel source, PlaybackManager listener, MutableState state, int kind) {
      this.kind = kind;
      this.source = source;
      this.listener = listener;
      this.state = state;
   }

   @Override
   public final Object run() {
      int kind = this.kind;
      UnitValue unit = UnitValue.INSTANCE;
      PlaybackManager manager = this.listener;
      Channel controller = this.source;
      MutableState state = this.state;
      switch (kind) {
         default:
            String handle = zy2.o(controller);
            state.setValue(handle);
            // A null manager still gets the state updated; only playback is skipped.
            if (manager != null) {
               PlaybackManager.Companion companion = PlaybackManager.Companion;
               manager.playChannel(controller, true);
            }

            return unit;
         case 0:
            String mapped = zy2.o(controller);
            state.setValue(mapped);
            if (manager != null) {
               PlaybackManager.Companion companion = PlaybackManager.Companion;
               manager.playChannel(controller, true);
            }

            return unit;
      }
   }
}
