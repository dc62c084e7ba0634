/*
 * Sets focus properties from the host Android view: it can take focus only while attached and
 * while the view has a focusable descendant, and when a view inside it currently holds focus, that
 * view's rectangle relative to the host becomes the focus rect.
 */
package unnamed;

import android.view.View;

public final class FocusSemanticsNode extends ComposableNode implements FocusConfigurable {
    @Override
    public final void applyFocusProperties(FocusConfig config) {
        View view = NodeViews.hostView(this);
        config.setCanFocus(node.isAttached && NodeViews.hostView(this).hasFocusable());
        View findFocus;
        findFocus = view.findFocus();
        // findFocus returns null when nothing in the host's hierarchy has focus, and then the
        // focus rect is left unset.
        if (findFocus != null) {
            config.setFocusRect(FocusGeometry.relativeRect(findFocus, view));
        }
    }
}
