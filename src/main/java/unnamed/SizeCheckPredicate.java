/*
 * Reports whether the grid has scrolled near the end of its items. It returns true when the index
 * of the last visible item is at least the item count minus 12. Both modes read the same state and
 * list.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridItemInfo;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import java.util.List;

public final class SizeCheckPredicate implements ActionCompletion {
   public final List items;
   public final LazyGridState state;
   public final int mode;

   public SizeCheckPredicate(LazyGridState state, List items, int mode) {
      this.mode = mode;
      this.state = state;
      this.items = items;
   }

   @Override
   public final Object invoke() {
      int mode = this.mode;
      LazyGridState state;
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

      boolean nearEnd = true;
      LazyGridItemInfo lastItem = (LazyGridItemInfo) CollectionUtil.lastOrNull(state.getLayoutInfo().getVisibleItemsInfo());
      // For example, with 100 items, a last visible index of 87 gives 87 < 88 and returns false,
      // while 88 returns true. With no visible items the index counts as 0, so a list of 12 or
      // fewer items returns true.
      if ((lastItem != null ? lastItem.getIndex() : 0) < items.size() - 12) {
         nearEnd = false;
      }

      return nearEnd;
   }
}
