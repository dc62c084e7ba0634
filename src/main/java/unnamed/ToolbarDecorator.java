/*
 * Keeps a Toolbar in step with a bitmask of display options. setDisplayOptions compares the old
 * and new masks and touches the toolbar only for bits that changed: 4 for the navigation icon and
 * description, 1 and 2 for the logo, 8 for title and subtitle, and 16 for the custom home view.
 * The stored drawables, texts and view are applied only while their option is on. updateLogo and
 * updateNavigationDescription read mDisplayOpts, so the new mask must be stored before they run.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarDecorator implements ToolbarDecor {
    public int mDefaultNavigationContentDescription;
    public Drawable mDefaultNavigationIcon;
    public int mDisplayOpts;
    public View mHomeLayout;
    public Drawable mLogo;
    public boolean mMenuPrepared;
    public Drawable mNavIcon;
    public CharSequence mNavigationContentDescription;
    public OverflowMenuPresenter mOptionsMenuPresenter;
    public CharSequence mSubtitle;
    public Toolbar mToolbar;
    public CharSequence mTitle;
    public boolean mTitleSet;
    public Window.Callback mWindowCallback;
    public Drawable mWindowLogo;

    public final void setDisplayOptions(int i) {
        View view;
        int i2 = this.mDisplayOpts;
        // XOR gives the changed bits. Example: old 10, new 12 gives 6, so navigation (4) and logo
        // (2) are updated while the title (8) is left alone.
        int i3 = i ^ i2;
        this.mDisplayOpts = i;
        if (i3 != 0) {
            if ((i3 & 4) != 0) {
                // The description is set only when navigation is turned on, not when it is turned
                // off.
                if ((i & 4) != 0) {
                    updateNavigationDescription();
                }
                if ((this.mDisplayOpts & 4) != 0) {
                    Toolbar toolbar = this.mToolbar;
                    Drawable drawable2 = this.mNavIcon;
                    // Falls back to the default icon when no custom one is set.
                    if (drawable2 == null) {
                        drawable2 = this.mDefaultNavigationIcon;
                    }
                    toolbar.setNavigationIcon(drawable2);
                } else {
                    this.mToolbar.setNavigationIcon((Drawable) null);
                }
            }
            // A change to either logo bit, 1 or 2, refreshes the logo.
            if ((i3 & 3) != 0) {
                updateLogo();
            }
            if ((i3 & 8) != 0) {
                if ((i & 8) != 0) {
                    this.mToolbar.setTitle(this.mTitle);
                    this.mToolbar.setSubtitle(this.mSubtitle);
                } else {
                    this.mToolbar.setTitle((CharSequence) null);
                    this.mToolbar.setSubtitle((CharSequence) null);
                }
            }
            // The home view is added or removed only if one exists; otherwise bit 16 changes
            // nothing.
            if ((i3 & 16) != 0 && (view = this.mHomeLayout) != null) {
                if ((this.mDisplayOpts & 16) != 0) {
                    this.mToolbar.addView(view);
                } else {
                    this.mToolbar.removeView(view);
                }
            }
        }
    }

    public final void updateLogo() {
        Drawable drawable;
        int i = this.mDisplayOpts;
        // Bit 2 decides whether any logo is shown, and bit 1 prefers mLogo over the window logo.
        // Example: mask 3 with mLogo null shows mWindowLogo; mask 1 shows nothing.
        if ((i & 2) != 0) {
            if ((1 & i) != 0) {
                drawable = this.mLogo;
                if (drawable == null) {
                    drawable = this.mWindowLogo;
                }
            } else {
                drawable = this.mWindowLogo;
            }
        } else {
            drawable = null;
        }
        this.mToolbar.setLogo(drawable);
    }

    public final void updateNavigationDescription() {
        // Does nothing while navigation is hidden.
        if ((this.mDisplayOpts & 4) != 0) {
            boolean isEmpty = TextUtils.isEmpty(this.mNavigationContentDescription);
            Toolbar toolbar = this.mToolbar;
            // isEmpty is true for null or empty text, in which case the default description
            // resource is used instead.
            if (isEmpty) {
                toolbar.setNavigationContentDescription(this.mDefaultNavigationContentDescription);
            } else {
                toolbar.setNavigationContentDescription(this.mNavigationContentDescription);
            }
        }
    }
}
