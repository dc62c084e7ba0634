/*
 * Reference-counted pin on an item. The first pin adds the item to its owner's items and pins the
 * item held in parentHolder. The release that brings the count back to zero removes the item and
 * releases that parent, so pins travel up the chain of parents.
 */
package unnamed;

public final class PinnableItem {

  public final Object value;
  public final PinOwner owner;
  public int listIndex;
  public final androidx.compose.runtime.MutableState parentHolder;
  public boolean isDisposed;
  public int pinCount;
  public PinnableItem parentItem;

  public PinnableItem(Object obj, PinOwner owner) {
    value = obj;
    this.owner = owner;
    listIndex = -1;
    parentHolder = ByteUtils.mutableStateOf(null);
  }

  public final PinnableItem pin() {
    if (isDisposed) {
      Checks.illegalState("Pin should not be called on an already disposed item ");
    }
    // Only the step from 0 to 1 touches the owner and parent; later pins just raise the count.
    if (pinCount == 0) {
      owner.items.add(this);
      PinnableItem it = (PinnableItem) parentHolder.getValue();
      parentItem = (it != null) ? it.pin() : null;
    }
    pinCount += 1;
    return this;
  }

  public final void release() {
    // On a disposed item, release does nothing, not even the count check.
    if (!isDisposed) {
      if (pinCount <= 0) {
        Checks.illegalState("Release should only be called once");
      }
      int i = pinCount - 1;
      pinCount = i;
      if (i == 0) {
        removeFromOwner();
      }
    }
  }

  /**
   * parentItem is cleared after releasing it, so the next first pin reads parentHolder afresh.
   */
  public final void removeFromOwner() {
    owner.items.remove(this);
    if (parentItem != null) {
      PinnableItem it = parentItem;
      it.release();
    }
    parentItem = null;
  }
}
