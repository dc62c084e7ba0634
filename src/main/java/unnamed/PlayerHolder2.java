/*
 * Keeps a callback registry fixed at construction and a session handle that is null until
 * assigned.
 */
package unnamed;

public final class PlayerHolder2 implements PlayerContract {
   public final CallbackRegistry callbacks;
   public SessionHandle sessionHandle;

   public PlayerHolder2(CallbackRegistry callbacks) {
      this.callbacks = callbacks;
   }
}
