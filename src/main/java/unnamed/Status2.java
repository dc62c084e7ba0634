package unnamed;

/**
 * The channel-number entry's state as the number-entry pieces read it: TextContentLambda formats
 * value into number_entry_title / number_entry_subtitle, TitleSlotLambda formats name into
 * number_entry_play. No file in the tree creates it yet.
 */
public final class Status2 {
    public Object value;
    public String name;

    /** R8 merged Compose's TransformOrigin statics here too: its stability marker ($stable). */
    public static final int DEFAULT = 0;

    /** TransformOrigin's text (GraphicsLayerElement's toString). */
    public static String describe(long transformOrigin) {
        return LayerStrings.transformOrigin(transformOrigin);
    }

    /** TransformOrigin equality: the packed values. */
    public static boolean sameOrigin(long a, long b) {
        return a == b;
    }
}
