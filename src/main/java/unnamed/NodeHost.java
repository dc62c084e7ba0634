package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Compose's LayoutNode (R8 name; ConstantsHolder is its ComposeUiNode) as the node setters (SwitchedLambda2 types 15,
 * 17, 18) and AndroidView's modifier update (SwitchedLambda case 3) call it.
 */
public abstract class NodeHost implements ConstantsHolder {
    public abstract void setModifier(Modifier modifier);

    public abstract void setMeasurable(IntrinsicMeasurable measurePolicy);
}
