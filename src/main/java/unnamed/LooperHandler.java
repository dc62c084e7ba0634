/*
 * Handler bound to the given Looper, optionally with a Callback; the int kind argument does not
 * change which looper it uses.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler extends Handler {
   public LooperHandler(Looper looper, int kind) {
      super(looper);
      // Both branches only query the main looper and discard the result.
      switch(kind) {
      case 2:
         Looper.getMainLooper();
         return;
      default:
         Looper.getMainLooper();
      }
   }

   public LooperHandler(Looper looper) {
      super(looper);
   }

   public LooperHandler(Looper looper, Handler.Callback callback) {
      super(looper, callback);
   }
}
