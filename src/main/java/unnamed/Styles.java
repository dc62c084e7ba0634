/*
 * Builds one shared default TextStyle at class load from Session3.BASE with a standard
 * ModifierInfo.
 */
package unnamed;

public abstract class Styles {

    public static final androidx.compose.ui.text.TextStyle DEFAULT_STYLE;

    static {
        ModifierInfo modifierInfo = new ModifierInfo(ModifierKind.STANDARD, 0, 0);
        DEFAULT_STYLE = Session3.create(Session3.BASE, 0L, 0L, null, null, 0L, 0L, SharedHolder2.shared, modifierInfo, 15204351);
    }
}
