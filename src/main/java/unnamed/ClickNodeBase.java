package unnamed;

import android.view.KeyEvent;

/**
 * Compose's AbstractClickableNode as the clickable gesture node (GestureRecognizer) and the toggleable
 * node extend it: the interaction sink the presses go to, the press in progress, the gesture's state
 * ("idle", "waiting", "recognized"), whether it is enabled (only then are the waiting / recognized steps
 * run), its click, and the child node it delegates to. The bodies that need Compose's pointer-input and
 * semantics machinery (the base pointer handling, the touch padding, the press interactions, the
 * delegation) are not in the tree: declared only.
 */
public abstract class ClickNodeBase extends ModifierNode {
    public InteractionSink interactionSink;
    public final IndicationSpec indication;
    public boolean trackState;
    public final boolean focusable;
    public final String onClickLabel;
    public final RoleSpec role;
    public final ActionCompletion onClick;
    public PressEvent currentPress;
    public String gestureState = "idle";
    public ChildNode childNode;

    public ClickNodeBase(InteractionSink interactionSink, IndicationSpec indication, boolean enabled, boolean focusable,
            String onClickLabel, RoleSpec role, ActionCompletion onClick) {
        this.interactionSink = interactionSink;
        this.indication = indication;
        this.trackState = enabled;
        this.focusable = focusable;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }

    /** The click. */
    public void performAction() {
        onClick.invoke();
    }

    /** The node was reset (detached, or disabled): its gesture ends. */
    public abstract void onReset();

    public abstract boolean onKeyDown(KeyEvent keyEvent);

    public abstract void onKeyUp(KeyEvent keyEvent);

    public abstract void onCancel();

    /** The indirect pointer's event in a pass. */
    public abstract void onPhase(Mgf1Generator event, PointerPass pass);

    /** A gesture ends (on the indirect path when true): the node's own step. */
    public void onFinish(boolean indirect) {
    }

    public void onPointerEvent(MotionState event, PointerPass pass, long bounds) {
        throw new UnsupportedOperationException("ClickNodeBase.onPointerEvent: Compose's clickable pointer handling is not in the tree");
    }

    public long touchPadding(long size) {
        throw new UnsupportedOperationException("ClickNodeBase.touchPadding: the minimum touch target padding is not in the tree");
    }

    public void refresh() {
        throw new UnsupportedOperationException("ClickNodeBase.refresh: the node's interaction set-up is not in the tree");
    }

    public void onRecognized(long position, boolean indirect) {
        throw new UnsupportedOperationException("ClickNodeBase.onRecognized: the press interactions are not in the tree");
    }

    public void beginPointerWaiting(PointerChange down) {
        throw new UnsupportedOperationException("ClickNodeBase.beginPointerWaiting: the press interactions are not in the tree");
    }

    public void beginWaiting(InputChange down) {
        throw new UnsupportedOperationException("ClickNodeBase.beginWaiting: the press interactions are not in the tree");
    }

    public void addChild(ChildNode child) {
        throw new UnsupportedOperationException("ClickNodeBase.addChild: Compose's node delegation is not in the tree");
    }

    public void applySemantics(DrawScope2 scope) {
        throw new UnsupportedOperationException("ClickNodeBase.applySemantics: the clickable's semantics are not in the tree");
    }
}
