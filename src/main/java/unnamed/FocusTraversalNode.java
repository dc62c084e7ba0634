/*
 * Abstract node that tracks whether pointer input has put it into a requested-focus state, and
 * hands the resulting request to subclasses through onRequestFocus. onEventReceived looks at
 * main-pass events only. The first pointer accepted by matchesPointerId decides the outcome:
 * action type 4 sets focusRequested and runs requestFocus, 5 runs exitFocus, and anything else is
 * ignored. requestFocus checks descendants before restoreFocus picks the enclosing node's request
 * or this node's own. exitFocus also runs on cancel and detach, and either hands focus back to a
 * matching ancestor or clears it with null.
 */
package unnamed;

import java.util.List;

public abstract class FocusTraversalNode extends ComposableNode implements TraversableNode, PlayerEventListener, LocalValueReader {
   public boolean focusRequested;
   public FocusSettings focusModifier;
   public FocusRequest requester;

   public FocusTraversalNode(FocusRequest requester, FocusSettings focusModifier) {
      this.focusModifier = focusModifier;
      this.requester = requester;
   }

   public abstract boolean matchesPointerId(int pointerType);

   public abstract void onRequestFocus(FocusRequestBase request);

   @Override
   public final void onEventReceived(MotionState event, PointerPass pass, long bounds) {
      if (pass == PointerPass.Main) {
         List pointers = event.pointers;
         int size = pointers.size();

         // Only the first matching pointer is examined; the method returns after it whatever the
         // action type.
         for(int i = 0; i < size; ++i) {
            if (this.matchesPointerId(((PointerChange)pointers.get(i)).type)) {
               int actionType = event.actionType;
               if (actionType == 4) {
                  this.focusRequested = true;
                  this.requestFocus();
                  return;
               }

               if (actionType == 5) {
                  this.exitFocus();
                  return;
               }

               return;
            }
         }
      }

   }

   @Override
   public final void onCancelInput() {
      this.exitFocus();
   }

   @Override
   public final void onDetach() {
      this.exitFocus();
   }

   public final void restoreFocus() {
      ChannelRef found = new ChannelRef();
      BitOps.visitAncestors(this, new RequesterFinder(found));
      // found.value stays null when no ancestor matched, which leads to this node's own requester
      // below.
      FocusTraversalNode parent = (FocusTraversalNode)found.value;
      FocusRequest request;
      // Prefer the enclosing node's request, fall back to this node's own.
      if (parent == null || (request = parent.requester) == null) {
         request = this.requester;
      }

      this.onRequestFocus(request);
   }

   public final void requestFocus() {
      Flag shouldRequest = new Flag();
      shouldRequest.value = true;
      // The flag starts true, so focus is restored unless the descendant visitor clears it.
      BitOps.visitDescendants(this, new DragTargetVisitor(shouldRequest));
      if (shouldRequest.value) {
         this.restoreFocus();
      }

   }

   public final void exitFocus() {
      // The guard makes the effects run once per request; repeated cancel or detach calls find the
      // flag already false and do nothing.
      if (this.focusRequested) {
         this.focusRequested = false;
         // A detached node only clears the flag and does not pass focus on.
         if (isAttached) {
            ChannelRef found = new ChannelRef();
            BitOps.visitAncestors(this, new NodeMatcher(found, 2));
            FocusTraversalNode parent = (FocusTraversalNode)found.value;
            if (parent != null) {
               parent.restoreFocus();
               return;
            }

            // With no matching ancestor, null is passed so the subclass drops its request.
            this.onRequestFocus(null);
         }
      }

   }

   @Override
   public final long getDefaultDelay() {
      if (this.focusModifier != null) {
         // With a focus modifier set, four density-scaled values of 10, 40, 10 and 40 are packed
         // into one long.
         Dispatcher density = ColorUtil.requireOwner(this).density;
         int flags = DefaultValues.DEFAULT_FLAGS;
         return MiscUtils.packLongs(density.toPixels(10.0F), density.toPixels(40.0F), density.toPixels(10.0F), density.toPixels(40.0F));
      } else {
         return DefaultValues.DEFAULT_TIMESTAMP;
      }
   }
}
