package unnamed;

import androidx.compose.ui.Modifier;

/** The modifier element ComposeLocals.chainModifier appends (R8 singleton; it holds nothing). */
public final class DefaultModifier implements Modifier.Element {
}
