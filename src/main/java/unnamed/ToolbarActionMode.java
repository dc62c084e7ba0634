/*
 * Action mode shown in a toolbar host's context bar. Titles, the subtitle and the custom view are
 * written straight to the host's context view, and menu events from its own ToolbarMenu are routed
 * to the callback's handler. The mode counts as active only while the host's activeMode points at
 * it; finish and invalidate do nothing otherwise. Finishing drops the callback, which turns later
 * menu clicks and mode changes into no-ops.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ToolbarActionMode extends ActionModeBase implements MenuCallback {
    public final Context context;
    public final ToolbarMenu menu;
    public TaggedHolder callback;
    public WeakReference customViewRef;
    public final ToolbarHost host;

    public ToolbarActionMode(ToolbarHost toolbarHost, Context context, TaggedHolder taggedHolder) {
        this.host = toolbarHost;
        this.context = context;
        this.callback = taggedHolder;
        ToolbarMenu toolbarMenu = new ToolbarMenu(context);
        // The menu's callback is this mode, so clicks and mode changes on the menu come back
        // through onMenuItemClicked and onMenuModeChange.
        toolbarMenu.defaultShowAsAction = 1;
        this.menu = toolbarMenu;
        this.menu.callback = this;
    }

    @Override // unnamed.ActionModeBase
    public final void setCustomView(View view) {
        this.host.contextView.setCustomView(view);
        // The view is held weakly, so getCustomView may return null once nothing else references
        // the view.
        this.customViewRef = new WeakReference<>(view);
    }

    @Override // unnamed.ActionModeBase
    public final void setSubtitle(int i) {
        // Resource ids are resolved through the host's context, not this mode's context.
        setSubtitle(this.host.context.getResources().getString(i));
    }

    @Override // unnamed.ActionModeBase
    public final void setSubtitle(CharSequence charSequence) {
        this.host.contextView.setSubtitle(charSequence);
    }

    @Override // unnamed.ActionModeBase
    public final void setTitle(int i) {
        setTitle(this.host.context.getResources().getString(i));
    }

    @Override // unnamed.ActionModeBase
    public final void setTitle(CharSequence charSequence) {
        this.host.contextView.setTitle(charSequence);
    }

    @Override // unnamed.ActionModeBase
    public final void setTitleOptional(boolean z) {
        // The hint is stored on the mode as well as pushed to the view, but isTitleOptional reads
        // the view's value.
        this.titleOptionalHint = z;
        this.host.contextView.setTitleOptional(z);
    }

    @Override // unnamed.ActionModeBase
    public final void finish() {
        if (this.host.activeMode != this) {
            return;
        }
        // When the host defers destruction, the mode and its callback are parked on the host
        // instead of destroyActionMode being called now.
        if (!this.host.deferDestroy) {
            this.callback.destroyActionMode(this);
        } else {
            this.host.deferredMode = this;
            this.host.deferredCallback = this.callback;
        }
        // With the callback cleared, onMenuItemClicked returns false and onMenuModeChange does
        // nothing from here on.
        this.callback = null;
        this.host.animateToMode(false);
        ActionBarContextView actionBarContextView = this.host.contextView;
        actionBarContextView.closeMode();
        this.host.overlayLayout.setHideOnContentScrollEnabled(this.host.hideOnContentScroll);
        // Clearing activeMode last makes later finish and invalidate calls return at once.
        this.host.activeMode = null;
    }

    @Override // unnamed.ActionModeBase
    public final View getCustomView() {
        WeakReference weakReference = this.customViewRef;
        if (weakReference != null) {
            return (View) weakReference.get();
        }
        return null;
    }

    @Override // unnamed.MenuCallback
    public final boolean onMenuItemClicked(ToolbarMenu toolbarMenu, MenuItem menuItem) {
        TaggedHolder taggedHolder = this.callback;
        if (taggedHolder != null) {
            return ((ModeActionHandler) taggedHolder.handler).onItemClicked(this, menuItem);
        }
        return false;
    }

    @Override // unnamed.ActionModeBase
    public final ToolbarMenu getMenu() {
        return this.menu;
    }

    @Override // unnamed.ActionModeBase
    public final MenuInflater getMenuInflater() {
        // A new inflater is built on every call, bound to this mode's context.
        return new ToolbarMenuInflater(this.context);
    }

    @Override // unnamed.ActionModeBase
    public final CharSequence getSubtitle() {
        return this.host.contextView.getSubtitle();
    }

    @Override // unnamed.ActionModeBase
    public final CharSequence getTitle() {
        return this.host.contextView.getTitle();
    }

    @Override // unnamed.MenuCallback
    public final void onMenuModeChange(ToolbarMenu toolbarMenu) {
        if (this.callback != null) {
            // This runs only while a callback remains: the menu is prepared again and the overflow
            // menu is shown.
            invalidate();
            this.host.contextView.showOverflowMenu();
        }
    }

    @Override // unnamed.ActionModeBase
    public final void invalidate() {
        if (this.host.activeMode != this) {
            return;
        }
        ToolbarMenu menu = this.menu;
        // Updates are suspended while the callback prepares the menu and resumed in finally, so an
        // exception there still leaves the menu updating.
        menu.suspendUpdates();
        try {
            this.callback.prepareActionMode(this, menu);
        } finally {
            menu.resumeUpdates();
        }
    }

    @Override // unnamed.ActionModeBase
    public final boolean isTitleOptional() {
        return this.host.contextView.isTitleOptional();
    }
}
