package unnamed;

/** Shared R8 holder of library members: only the members the code calls. */
public final class Modular {
    public static String concat(String prefix, Cipher2 params) {
        return prefix + params.getClass().getName();
    }

    private Modular() {
    }

    /** media3's bundle keys of the fields given (Util.intToStringMaxRadix), made for the class. */
    public static void requireAll(int... fields) {
        for (int field : fields) {
            DivisionUtil.encodeInt(field);
        }
    }

    /** A string template "$count$text": the number, then the text. */
    public static String prefixNumber(String text, int count) {
        return count + text;
    }

    /** The same template under the name the backup import calls. */
    public static String withCount(String text, int count) {
        return count + text;
    }

    /** kotlin's Intrinsics.compare: -1, 0 or 1 as a is below, equal to or above b. */
    public static int compareMod(int a, int b) {
        return Integer.compare(a, b);
    }

    /** kotlin's check(...) failure: the exception to throw. */
    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }

    /** Appends two int fields of a data class's toString: label, value, label, value. */
    public static void s(int first, int second, String firstLabel, String secondLabel, StringBuilder builder) {
        builder.append(firstLabel).append(first).append(secondLabel).append(second);
    }

    /** Ends a draw's transform: restores the canvas and the DrawContext's size saved before it. */
    public static void restore(Canvas2 canvas2, long previousSize) {
        canvas2.canvas().restore();
        canvas2.drawContext.setSize(previousSize);
    }

    /** Updater.set's write of a layout node's composite key hash (AppBarTitle): remembers it and applies it to the node. */
    public static void setCompositeKeyHash(int hash, androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2 block) {
        composer.updateRememberedValue(value);
        composer.apply(value, block);
    }
}
