package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Holder: the M3U attribute list reader. */
public class FloatMath {
    private static final Pattern ATTRIBUTE = Pattern.compile("([A-Za-z0-9_-]+)=(?:\"([^\"]*)\"|(\\S+))");

    /** name="value" (or name=value) pairs in order, names lowercased; a repeated name keeps the last value. */
    public static LinkedHashMap parseAttributes(CharSequence text) {
        LinkedHashMap map = new LinkedHashMap();
        Matcher m = ATTRIBUTE.matcher(text);
        while (m.find()) {
            map.put(m.group(1).toLowerCase(Locale.ROOT), m.group(2) != null ? m.group(2) : m.group(3));
        }
        return map;
    }

    /** BouncyCastle's Nat copy of long words (the GCM multiplier). */
    public static void copy(long[] x, long[] z) {
        System.arraycopy(x, 0, z, 0, x.length);
    }

    /** BouncyCastle's Nat xor of long words (the GCM multiplier). */
    public static void xor(long[] x, long[] y, long[] z) {
        for (int i = 0; i < z.length; i++) {
            z[i] = x[i] ^ y[i];
        }
    }

    /** The app's entry row composable (DeferredCall kind 1 re-runs it): its body is not in the tree. */
    public static void EntryRow(int changed, Channel channel, Composer composer, Modifier modifier, String tag) {
        throw new UnsupportedOperationException("FloatMath.EntryRow: the entry row composable is not in the tree");
    }

    /** Spacer(modifier) (wn2.e), as ChannelInfoContent names it. */
    public static void addSpacer(Composer composer, Modifier modifier) {
        wn2.e(composer, modifier);
    }

    /** invalidateSemantics for a Modifier.Node copy (the text node): Compose's, not in the tree. */
    public static void x(ComposableNode node) {
        throw new UnsupportedOperationException("FloatMath.x: the node's semantics invalidation is not in the tree");
    }

    /** The node's semantics invalidation (invalidateSemantics, R8 member x): its body is not in the tree. */
    public static void x(w24 node) {
        throw new UnsupportedOperationException("FloatMath.x: the node's semantics invalidation is not in the tree");
    }

    /** The traversed node's semantics invalidation (MultiCaseAction case 8): its body is not in the tree. */
    public static void invalidate(FlagNode node) {
        throw new UnsupportedOperationException("FloatMath.invalidate: the node's semantics invalidation is not in the tree");
    }

    /** foundation's Spacer of the given modifier, as the replay label calls it. */
    public static void spacer(Composer composer, Modifier modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, 0);
    }
}
