/*
 * Node element whose create builds a BorderDrawModifier and whose update refreshes an existing
 * one, both copying theme and buttonState onto it. equals and hashCode cover the same pair.
 */
package unnamed;

final class ViewStateSpec extends NodeElement {

    public final Theme theme;

    public final ButtonState buttonState;

    public ViewStateSpec(Theme theme, ButtonState buttonState) {
        this.theme = theme;
        this.buttonState = buttonState;
    }

    @Override
    public final ComposableNode create() {
        // create and update must set the same two fields, or a node that is reused through update
        // would keep stale values.
        BorderDrawModifier borderDrawModifier = new BorderDrawModifier();
        borderDrawModifier.fallbackBrush = this.theme;
        borderDrawModifier.borderStyle = this.buttonState;
        return borderDrawModifier;
    }

    @Override
    public final boolean equals(Object other) {
        ViewStateSpec viewStateSpec;
        if (other instanceof ViewStateSpec) {
            viewStateSpec = (ViewStateSpec) other;
        } else {
            viewStateSpec = null;
        }
        return viewStateSpec != null && Objects2.areEqual(this.theme, viewStateSpec.theme) && Objects2.areEqual(this.buttonState, viewStateSpec.buttonState);
    }

    @Override
    public final void update(ComposableNode composableNode) {
        // Assumes the node came from create; any other node type fails this cast.
        BorderDrawModifier borderDrawModifier = (BorderDrawModifier) composableNode;
        borderDrawModifier.fallbackBrush = this.theme;
        borderDrawModifier.borderStyle = this.buttonState;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on both fields, so theme and buttonState must be non-null here.
        return this.buttonState.hashCode() + (this.theme.hashCode() * 31);
    }
}
