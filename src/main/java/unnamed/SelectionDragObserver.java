/*
 * Drag callbacks that move a collapsed text cursor inside SelectionState. onUpdate records the
 * start point from the handle in layout-local coordinates, resets dragDistance and marks the
 * cursor as active. Each onSeek adds its delta, maps dragStart plus the distance to a text offset
 * and, when the collapsed range differs from the current selection, sends a new value and may give
 * haptic feedback. onStart and onStop clear the active marker and the drag position; onCancel and
 * onRelease do nothing. Both position steps return quietly without a layout.
 */
package unnamed;

public final class SelectionDragObserver implements AnimationListener {
   public final SelectionState state;

   public SelectionDragObserver(SelectionState state) {
      super();
      this.state = state;
   }

   @Override
   public final void onCancel() {
   }

   @Override
   public final void onRelease() {
   }

   @Override
   public final void onSeek(long delta) {
      SelectionState state = this.state;
      // The distance accumulates even when no layout is available, so later seeks include deltas
      // from that time.
      state.dragDistance = PackedOffset.plus(state.dragDistance, delta);
      LayoutHolder holder = state.layoutHolder;
      if (holder != null) {
         TextLayoutInput layout;
         if ((layout = holder.getLayout()) != null) {
            long position = PackedOffset.plus(state.dragStart, state.dragDistance);
            state.setDragPosition(new PackedOffset(position));
            OffsetMapping mapping = state.offsetMapping;
            // The layout offset refers to displayed text; toOriginal maps it back before the range
            // is built.
            int offset = mapping.toOriginal(layout.getOffsetForPosition(state.getDragPosition().packedValue, true));
            // Both ends are the same offset, so offset 7, for example, gives the collapsed range
            // 7..7.
            long range = BigIntegers.pack(offset, offset);
            // Only report a change when the collapsed selection actually moved.
            if (!TextRange.isSame(range, state.getValue().selection)) {
               LayoutHolder currentHolder = state.layoutHolder;
               // Feedback is given when there is no holder or when the holder reports touch mode.
               if (currentHolder == null || (Boolean)currentHolder.inTouchMode.getValue()) {
                  HapticFeedback feedback = state.hapticFeedback;
                  if (feedback != null) {
                     ((ViewHapticFeedback)feedback).perform(9);
                  }
               }

               state.valueListener.onValueChange(SelectionState.createValue(state.getValue().text, range));
               // lastSelection is updated only after the listener has received the new value.
               state.lastSelection = new TextRange(range);
            }

         }
      }
   }

   @Override
   public final void onStart() {
      SelectionState state = this.state;
      state.setActiveMarker(null);
      state.setDragPosition(null);
   }

   @Override
   public final void onStop() {
      SelectionState state = this.state;
      state.setActiveMarker(null);
      state.setDragPosition(null);
   }

   @Override
   public final void onUpdate(long position, ErrorUtil adjustment) {
      SelectionState state = this.state;
      long start = CoordinateUtils.adjust(state.getHandlePosition(true));
      LayoutHolder holder = state.layoutHolder;
      if (holder != null) {
         TextLayoutInput layout;
         if ((layout = holder.getLayout()) != null) {
            // dragStart and the drag position both take the local start point, so the first onSeek
            // measures from there.
            long local = state.dragStart = layout.toInnerPosition(start);
            state.setDragPosition(new PackedOffset(local));
            state.dragDistance = 0L;
            state.setActiveMarker(SelectionMarker.Cursor);
            state.setToolbarVisible(false);
         }
      }
   }
}
