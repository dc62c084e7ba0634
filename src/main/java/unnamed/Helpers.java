/*
 * Static helpers that callers use in place of repeated inline steps: string and StringBuilder
 * assembly, two small integer hash mixes, registration of algorithm entries on a BouncyCastle
 * ConfigurableProvider, a pair of map puts and one Compose step. The methods share no state. Any
 * builder passed in is appended to in place and keeps its contents after the call.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

public abstract class Helpers {

    /**
     * Adds a to the float's hash and scales by b, so value 0f (hash 0), a 1 and b 31 give 31;
     * overflow wraps as usual for int.
     */
    public static int hashFloatWithInts(float value, int a, int b) {
        return (Float.hashCode(value) + a) * b;
    }

    /**
     * Computes a times b plus c plus d, so 31, 2, 3, 4 give 69.
     */
    public static int hashFourInts(int a, int b, int c, int d) {
        return a * b + c + d;
    }

    /**
     * The numbers go after prefix and around sep, so 1, 2, x= and a comma give x=1,2.
     */
    public static String concatIntsWithStrings(int a, int b, String prefix, String sep) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(a);
        sb.append(sep);
        sb.append(b);
        return sb.toString();
    }

    /**
     * The string argument comes first in the result, so 5 and id= give id=5.
     */
    public static String concatLong(long value, String suffix) {
        return new StringBuilder(suffix).append(value).toString();
    }

    /**
     * Returns the builder's whole contents, including anything it held before this call.
     */
    public static String appendLongAndString(long value, String suffix, StringBuilder sb) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * ErrorUtil.fail runs for any non-null argument, while null passes straight through.
     */
    public static void requireNullOrFail(Object obj) {
        if (obj != null) {
            ErrorUtil.fail();
        }
    }

    /**
     * The registered value is the builder's full text after both appends, so earlier contents of a
     * reused builder end up in it too.
     */
    public static void appendAndAddAlgorithm(String str1, String str2, String algorithm, StringBuilder sb, ConfigurableProvider provider) {
        sb.append(str1);
        sb.append(str2);
        provider.addAlgorithm(algorithm, sb.toString());
    }

    /**
     * The oid's text is appended to the builder, and the builder's full text becomes the key.
     */
    public static void addAlgorithmFromBuilder(StringBuilder sb, ASN1ObjectIdentifier oid, ConfigurableProvider provider, String value) {
        sb.append(oid);
        provider.addAlgorithm(sb.toString(), value);
    }

    public static String concatObject(String str, ASN1ObjectIdentifier oid) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(oid);
        return sb.toString();
    }

    public static void appendFour(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    public static void addConcatAlgorithm(ConfigurableProvider provider, String suffix, String step, String value, ASN1ObjectIdentifier oid) {
        // Uses the overload that takes an oid, with suffix joined to step as its last argument.
        provider.addAlgorithm(value, oid, suffix + step);
    }

    public static String concatThree(String a, String b, String c) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }

    public static String concatFive(String a, String b, String c, String d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb.toString();
    }

    public static String appendTwo(StringBuilder sb, String str1, String str2) {
        sb.append(str1);
        sb.append(str2);
        return sb.toString();
    }

    /**
     * Returns the builder rather than a String so callers can keep appending; value goes right
     * after a.
     */
    public static StringBuilder buildWithInt(int value, String a, String b, String c, String d) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(value);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb;
    }

    public static StringBuilder buildWithFloats(String a, float b, String c, float d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    public static StringBuilder buildFour(String a, String b, String c, String d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    /**
     * Same registration as appendAndAddAlgorithm, but hands back a fresh empty builder; the
     * builder passed in still holds its text.
     */
    public static StringBuilder addAlgorithmAndReset(String str1, String str2, String algorithm, StringBuilder sb, ConfigurableProvider provider) {
        sb.append(str1);
        sb.append(str2);
        provider.addAlgorithm(algorithm, sb.toString());
        return new StringBuilder();
    }

    public static Map addEcAlgorithms(String keyGenClass, String keyGenAttr, String keyAgreementClass, String keyAgreementAttr, ConfigurableProvider provider) {
        // Both entries use the single EC.generalEcAttributes map, and that same map is what the
        // method returns.
        provider.addAlgorithm(keyGenClass, keyGenAttr, EC.generalEcAttributes);
        provider.addAlgorithm(keyAgreementClass, keyAgreementAttr, EC.generalEcAttributes);
        return EC.generalEcAttributes;
    }

    public static void writeAndFlush(int slot, Composer composer, Function2 state, Composer applier) {
        // ensureSlot runs before ensureNotificationChannel; state, composer and slot go to the
        // first call, applier to the second.
        MiscUtils.ensureSlot(state, composer, slot);
        MiscUtils.ensureNotificationChannel(applier);
    }

    public static void putTwoInts(int first, HashMap map, String firstKey, int second, String secondKey) {
        // Both ints are boxed into the map; if the two keys are equal, only the second value
        // remains.
        map.put(firstKey, first);
        map.put(secondKey, second);
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /** A data class's toString start: prefix, the first field, its next label, the second field, the third label. */
    public static StringBuilder startBuilder(String prefix, String first, String secondLabel, String second, String next) {
        return new StringBuilder(prefix).append(first).append(secondLabel).append(second).append(next);
    }

    /** Appends four strings to the builder. */
    public static void appendStrings(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a).append(b).append(c).append(d);
    }
}
