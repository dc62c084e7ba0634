package unnamed;

import androidx.media3.extractor.metadata.MetadataDecoder;

/** media3's MetadataDecoder under its R8 name. */
public interface ln2 extends MetadataDecoder {

    /** Guava's Strings.lenientFormat (the precondition messages). */
    static String s(String template, Object... args) {
        return com.google.common.base.Strings.lenientFormat(template, args);
    }

    /**
     * The composable ComposeContentLambda case 23 re-runs (a menu entry with two actions); its body is not in the tree
     * and nothing in the tree creates that case.
     */
    static void c(g80 entry, bx1 first, bx1 second, androidx.compose.runtime.Composer composer, int changed) {
        throw new UnsupportedOperationException("ln2.c: the composable's body is not in the tree");
    }
}
