package unnamed;

import java.util.Locale;

/** BouncyCastle's IETFUtils (R8 name): the canonical string of an attribute value, and RDN equality. */
public final class CanonicalAttributeCodec {
    private CanonicalAttributeCodec() {
    }

    /** The value as text, trimmed, lower case, inner runs of spaces folded to one. */
    public static String encode(AsnEncodable value) {
        Object form = value instanceof OctetExtension ? new String(((OctetExtension) value).value, java.nio.charset.StandardCharsets.UTF_8) : value.toAsn1Object();
        return String.valueOf(form).trim().toLowerCase(Locale.ROOT).replaceAll("\\s+", " ");
    }

    /** Equal when they hold the same pairs in the same order, values compared canonically. */
    public static boolean equal(Attribute first, Attribute second) {
        AttributeValue[] a = first.getValues();
        AttributeValue[] b = second.getValues();
        if (a.length != b.length) {
            return false;
        }
        for (int i = 0; i < a.length; i++) {
            if (!a[i].type.equals(b[i].type) || !encode(a[i].data).equals(encode(b[i].data))) {
                return false;
            }
        }
        return true;
    }
}
