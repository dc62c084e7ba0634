package unnamed;

import androidx.media3.extractor.metadata.MetadataDecoder;

/** media3's MetadataDecoder under its R8 name. */
public interface ln2 extends MetadataDecoder {

    /** Guava's Strings.lenientFormat (the precondition messages). */
    static String s(String template, Object... args) {
        return com.google.common.base.Strings.lenientFormat(template, args);
    }
}
