package unnamed;

import androidx.compose.ui.Modifier;

/**
 * The modifier element ComposeLibraryCopies.applyModifier chains (R8 name of a Compose element): the three values it
 * is made of. Its node is not in the tree.
 */
public final class fv2 implements Modifier.Element {
    public final gc first;
    public final lv2 second;
    public final a76 third;

    public fv2(gc first, lv2 second, a76 third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
