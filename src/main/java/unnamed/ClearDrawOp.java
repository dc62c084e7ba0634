/*
 * Shared draw operation whose draw asks the resolver to release the buffer that the adapter
 * selects at index 0; it does not touch the other arguments.
 */
package unnamed;

public final class ClearDrawOp extends BranchBase {
   public static final ClearDrawOp INSTANCE = new ClearDrawOp(0, 1, 1);

   @Override
   public final void draw(
      PulseCtrlOutputAdapter adapter,
      CodeWriter writer,
      Resolver res,
      RefTracker refTracker,
      CompilerSessionCount context
   ) {
      res.releaseBuffer(adapter.select(0));
   }

   public ClearDrawOp(int ints, int objects, int flags) {
      super(ints, objects, flags);
   }
}
