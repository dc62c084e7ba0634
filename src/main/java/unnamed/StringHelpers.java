/*
 * Static helpers for password key encodings, hashCode mixing, string building, a Compose
 * string-resource lookup and a network-type name table. Password bytes and encoding names are
 * chosen by the same type codes. The hash steps combine an accumulator with a value and a
 * multiplier or a rotation. The methods keep no state between calls; they touch nothing outside
 * their arguments beyond the provider registration and the composer group calls.
 */
package unnamed;

import java.security.Key;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Arrays;
import java.util.Locale;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.crypto.PBEParametersGenerator;
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

public abstract class StringHelpers {
   /**
    * Types 1 and 2 select the PKCS5 ASCII and UTF-8 encodings; every other value, 0 and negatives
    * included, falls to the PKCS12 encoding, matching passwordEncodingName for the same type.
    */
   public static byte[] toPasswordBytes(int type, char[] password) {
      switch (type) {
         case 1:
            return PBEParametersGenerator.PKCS5PasswordToBytes(password);
         case 2:
            return PBEParametersGenerator.PKCS5PasswordToUTF8Bytes(password);
         default:
            return PBEParametersGenerator.PKCS12PasswordToBytes(password);
      }
   }


   /**
    * Stays in step with toPasswordBytes: the same type codes map to the names of the encodings
    * produced there.
    */
   public static String passwordEncodingName(int type) {
      switch (type) {
         case 1:
            return "ASCII";
         case 2:
            return "UTF8";
         default:
            return "PKCS12";
      }
   }


   /**
    * Integer.hashCode of an int is the int itself, so e.g. (3, 4, 31) gives (3+4)*31 = 217.
    */
   public static int combineHash(int h1, int h2, int multiplier) {
      return (Integer.hashCode(h1) + h2) * multiplier;
   }


   /**
    * Rotates the 32-bit sum left, and overflow in the sum wraps; e.g. (1, 2, 3, 4) gives 6 rotated
    * by 4 = 96.
    */
   public static int mixHashWithSeed(int h1, int h2, int h3, int shift) {
      return Integer.rotateLeft(h1 + h2 + h3, shift);
   }


   /**
    * Hand-written left rotation followed by adding base: (1, 1, 0, 1, 5) gives 2 rotated by 1 = 4,
    * plus 5 = 9. Java masks shift amounts to five bits, so shift 0 yields sum | sum, the sum
    * itself.
    */
   public static int rotateHash(int h1, int h2, int h3, int shift, int base) {
      int sum = h1 + h2 + h3;
      return ((sum << shift) | (sum >>> (32 - shift))) + base;
   }


   public static ASN1ObjectIdentifier createFromString(String dottedString) {
      // intern returns a shared instance for equal identifiers, so repeated calls with the same
      // dotted string can yield one object.
      return new ASN1ObjectIdentifier(dottedString).intern();
   }


   /**
    * Builds and returns the exception without throwing it.
    */
   public static IllegalStateException createEmptyBuffer(String raw) {
      return new IllegalStateException(raw);
   }


   /**
    * Interleaves as text1 val1 text2 val2 text3; e.g. (3, 4, "[", ",", "]") gives "[3,4]".
    */
   public static String concatWithInts(int val1, int val2, String text1, String text2, String text3) {
      return new StringBuilder(text1).append(val1).append(text2).append(val2).append(text3).toString();
   }


   public static String concatIntString(int val, String text1, String text2) {
      return new StringBuilder(text1).append(val).append(text2).toString();
   }


   public static String concatLongString(long val, String text1, String text2) {
      return new StringBuilder(text1).append(val).append(text2).toString();
   }


   /**
    * The lookup runs between startReplaceGroup and endReplaceGroup with the given key, so the two
    * calls must stay paired; resFactory is the composer handed to the lookup.
    */
   public static String applySettings(Composer composer, int key, int resId, Composer resFactory, boolean changed) {
      composer.startReplaceGroup(key);
      String str = StringResources_androidKt.stringResource(resId, resFactory, 0);
      composer.endReplaceGroup();
      return str;
   }


   public static String concatWithObject(String prefix, ASN1ObjectIdentifier val, String suffix) {
      return new StringBuilder(prefix).append(val).append(suffix).toString();
   }


   public static String concat2(String a, String b) {
      return a + b;
   }


   public static String concat3(String a, String b, String c) {
      return a + b + c;
   }


   public static String concat4(String a, String b, String c, String d) {
      return new StringBuilder(a).append(b).append(c).append(d).toString();
   }


   public static String concatWithSpec(String prefix, AlgorithmParameterSpec spec) {
      return new StringBuilder(prefix).append(spec).toString();
   }


   /**
    * Appends into the caller's builder, which keeps the added text, and returns the whole
    * accumulated string.
    */
   public static String appendDoubleTo(StringBuilder builder, double value, String text) {
      builder.append(value);
      builder.append(text);
      return builder.toString();
   }


   public static String appendAll4(StringBuilder builder, String a, String b, String c, String d) {
      builder.append(a);
      builder.append(b);
      builder.append(c);
      builder.append(d);
      return builder.toString();
   }


   public static String appendKeyClass(Key key, StringBuilder builder, String suffix) {
      builder.append(key.getClass());
      builder.append(suffix);
      return builder.toString();
   }


   /**
    * Registers type under oid on the provider as a side effect, then returns name followed by the
    * identifier's text.
    */
   public static String addAlgorithmAndConcat(ConfigurableProvider provider, String type, String oid, String name, ASN1ObjectIdentifier oidVal) {
      provider.addAlgorithm(type, oid);
      return new StringBuilder(name).append(oidVal).toString();
   }


   public static StringBuilder buildStringBuilder2(int val1, int val2, String prefix, String middle, String suffix) {
      return new StringBuilder(prefix).append(val1).append(middle).append(val2).append(suffix);
   }


   public static StringBuilder buildStringBuilderWithInt(int val, String prefix, String suffix) {
      return new StringBuilder(prefix).append(val).append(suffix);
   }


   /**
    * Only the first count arguments are formatted; a count above args.length pads with nulls,
    * which format as "null".
    */
   public static void formatInto(Object[] args, int count, Locale locale, String format, StringBuilder builder) {
      Object[] copy = Arrays.copyOf(args, count);
      String str = String.format(locale, format, copy);
      builder.append(str);
   }


   /**
    * Codes 1 to 6 have names; any other code, 0 included, yields the text "null", not a null
    * reference.
    */
   public static String networkTypeName(int type) {
      String text;
      switch (type) {
         case 1:
            text = "NOT_REQUIRED";
            break;
         case 2:
            text = "CONNECTED";
            break;
         case 3:
            text = "UNMETERED";
            break;
         case 4:
            text = "NOT_ROAMING";
            break;
         case 5:
            text = "METERED";
            break;
         case 6:
            text = "TEMPORARILY_UNMETERED";
            break;
         default:
            text = "null";
      }

      return text;
   }


   public static void appendFour(StringBuilder builder, String a, String b, String c, String d) {
      builder.append(a).append(b).append(c).append(d);
   }


   public static StringBuilder builderWithInts(int val1, int val2, String text1, String text2, String text3) {
      return new StringBuilder(text1).append(val1).append(text2).append(val2).append(text3);
   }


   public static String concat(String a, String b, String c) {
      return a + b + c;
   }


   /** One hashCode step for an int field: (acc + value) * multiplier. */
   public static int hashStep(int value, int acc, int multiplier) {
      return (acc + value) * multiplier;
   }


   /** One hashCode step for a float field: (acc + Float.hashCode(value)) * multiplier. */
   public static int mixFloat(float value, int acc, int multiplier) {
      return (acc + Float.hashCode(value)) * multiplier;
   }

   /** One hashCode step for an int field: (acc + value) * multiplier. */
   public static int mixHash(int value, int acc, int multiplier) {
      return (acc + value) * multiplier;
   }

   public static String appendDouble(StringBuilder builder, double value, String suffix) {
      return builder.append(value).append(suffix).toString();
   }

   public static String concat(String a, String b, String c, String d) {
      return a + b + c + d;
   }

    /** One data-class hashCode step for an int field: (acc + value) * multiplier. */
    public static int hashInt(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }
}
