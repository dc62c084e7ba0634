package unnamed;

import java.util.List;

public final class SizeCheckPredicate implements ActionCompletion {
   public final List items;
   public final ListScrollState state;
   public final int mode;

   public SizeCheckPredicate(ListScrollState state, List items, int mode) {
      this.mode = mode;
      this.state = state;
      this.items = items;
   }

   @Override
   public final Object invoke() {
      int mode = this.mode;
      ListScrollState state;
      List items;
      switch (mode) {
         case 0: {
            state = this.state;
            items = this.items;
            break;
         }
         default: {
            state = this.state;
            items = this.items;
         }
      }

      // True when the last visible index is within 12 of the end. For example, with 100 items,
      // index 88 counts and 87 does not.
      boolean nearEnd = true;
      VisibleItem lastItem = (VisibleItem) CollectionUtil.lastOrNull(state.layoutInfo().visibleItems);
      // With nothing visible, index 0 is used, so lists of 12 or fewer items count as near the
      // end.
      if ((lastItem != null ? lastItem.index : 0) < items.size() - 12) {
         nearEnd = false;
      }

      return nearEnd;
   }
}
