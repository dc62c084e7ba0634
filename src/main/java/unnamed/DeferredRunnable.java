/*
 * Runnable that carries one of two deferred actions, chosen by the constructor and recorded in
 * kind. Kind 0 closes the menu held in the menu info, if there is one. It then performs the item's
 * action on the menu when the item is enabled and has a submenu. Kind 1 propagates animation
 * progress for a view and then starts the animator. The four generic fields mean different things
 * per kind, so run must cast them to match the constructor that set them.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

public final class DeferredRunnable implements Runnable {
   public final int kind;
   public final Object holder;
   public final Object target;
   public final Object subject;
   public final Object callback;

   public DeferredRunnable(Paint2 owner, PopupMenuInfo info, MenuItemImpl item, MenuBuilder menu) {
      super();
      this.kind = 0;
      this.holder = owner;
      this.target = info;
      this.subject = item;
      this.callback = menu;
   }

   /**
    * Here holder receives the animator, not the owner as in the kind-0 constructor.
    */
   public DeferredRunnable(View view, hr6 animation, st6 insets, ValueAnimator animator) {
      super();
      this.kind = 1;
      this.target = view;
      this.subject = animation;
      this.callback = insets;
      this.holder = animator;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      Object holder = this.holder;
      Object callback = this.callback;
      Object subject = this.subject;
      Object target = this.target;
      switch(kind) {
      case 0:
         CascadingPopup popup = (CascadingPopup)((Paint2)holder).popup;
         MenuItemImpl item = (MenuItemImpl)subject;
         PopupMenuInfo info = (PopupMenuInfo)target;
         // Close the following menu first, flagging the popup while it happens.
         if (info != null) {
            popup.closingImmediately = true;
            info.menu.close(false);
            popup.closingImmediately = false;
         }

         // A disabled item, or one without a submenu, ends the run after the close with no action
         // performed.
         if (item.isEnabled() && item.hasSubMenu()) {
            ((MenuBuilder)callback).performItemAction(item, null, 4);
            return;
         }
         break;
      // Every kind other than 0 takes this branch, but only kinds 0 and 1 are set by the
      // constructors.
      default:
         AnimationTreeDispatcher.propagateProgress((View)target, (hr6)subject, (st6)callback);
         ((ValueAnimator)holder).start();
      }

   }
}
