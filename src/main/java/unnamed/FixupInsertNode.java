/*
 * Applies an insert step. It takes a ResourceSlot, a Target and a ChannelPair from fixed positions
 * in the operation context and replays the pair's inbox into a fresh change set opened on the
 * slot. It then records the slot's resolved target into the caller's change set between start and
 * finish.
 */
package unnamed;

public final class FixupInsertNode extends BranchBase {
   public static final FixupInsertNode INSTANCE = new FixupInsertNode(0, 3, 1);

   @Override
   public final void apply(OperationContext context, Node node, ChangeSet changes, Cursor2 cursor, Listener listener) {
      ResourceSlot slot = (ResourceSlot)context.getObjectAt(1);
      Target target = (Target)context.getObjectAt(0);
      ChannelPair channels = (ChannelPair)context.getObjectAt(2);
      ChangeSet slotChanges = slot.begin();

      // The flag stays true while the work runs, so the finally block completes the slot changes
      // with false only when an exception escapes; the success path completes them with true
      // afterwards.
      boolean failed = false;
      try {
         failed = true;
         ListenerAdapter adapter = null;
         if (listener != null) {
            adapter = new ListenerAdapter(17, listener, changes);
         }

         if (!channels.outbox.isClean()) {
            Assertions.check("FixupList has pending fixup operations that were not realized. Were there mismatched insertNode() and endNodeInsert() calls?");
         }

         channels.inbox.process(node, slotChanges, cursor, adapter);
         failed = false;
      } finally {
         if (failed) {
            slotChanges.complete(false);
         }
      }

      slotChanges.complete(true);
      changes.start();
      changes.record(slot, slot.resolve(target));
      changes.finish();
   }

   public FixupInsertNode(int first, int second, int third) {
      super(first, second, third);
   }
}
