package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.math.BigInteger;

import org.bouncycastle.math.raw.Nat256;

/**
 * R8 merged two classes under this name: BouncyCastle's Nat256, four 64-bit limbs (the statics:
 * they hand on to bcprov's), and the hwdec recovery's verdict base (BudgetBlocked extends it).
 */
public abstract class NumericHelpers {
    /**
     * Whether the layout node is the outermost lookahead root (isOutMostLookaheadRoot): it is in a lookahead scope and its
     * parent is not (Compose's virtual lookahead roots are not in the tree).
     */
    public static boolean isStandaloneNode(LayoutNode node) {
        return node.lookaheadRoot != null && (node.parent == null || node.parent.lookaheadRoot == null);
    }

    public static boolean isZero4(long[] x) {
        return Nat256.isZero64(x);
    }

    public static boolean isOne4(long[] x) {
        return Nat256.isOne64(x);
    }

    public static boolean longsEqual4(long[] x, long[] y) {
        return Nat256.eq64(x, y);
    }

    public static BigInteger toBigInteger4(long[] x) {
        return Nat256.toBigInteger64(x);
    }

    public static void copyFourLongs(long[] x, long[] z) {
        Nat256.copy64(x, z);
    }

    /** Nat256.copy64(x, 0, z, zOff): x's four limbs into z from zOff. */
    public static void copyFourLongsAt(int zOff, long[] x, long[] z) {
        Nat256.copy64(x, 0, z, zOff);
    }

    /** The app's brand header composable (ConfigApplier re-runs it): its body is not in the tree. */
    public static void BrandHeader(Modifier modifier, float value, Composer composer, int changed) {
        throw new UnsupportedOperationException("NumericHelpers.BrandHeader: the brand header composable is not in the tree");
    }

    /** The app's badge chip composable (ParamInvokeAction re-runs it): its body is not in the tree. */
    public static void BadgeChip(String label, Modifier modifier, boolean enabled, boolean selected, Composer composer, int changed, int count) {
        throw new UnsupportedOperationException("NumericHelpers.BadgeChip: the badge chip composable is not in the tree");
    }

    /** The app's channel info row composable (DeferredCall kind 0 re-runs it): its body is not in the tree. */
    public static void ChannelInfoRow(int changed, Channel channel, Composer composer, Modifier modifier, String tag) {
        throw new UnsupportedOperationException("NumericHelpers.ChannelInfoRow: the channel info row composable is not in the tree");
    }

    /** stringResource(id) (jn2.f0), as ResourceTextLambda names it. */
    public static String stringResource(int id, Composer composer) {
        return jn2.f0(id, composer);
    }

    /** stringResource(id) (jn2.f0), as ComposeLambdas' labels name it. */
    public static String loadString(int id, Composer composer) {
        return jn2.f0(id, composer);
    }

    /** stringResource(id, args) (jn2.g0), as the number-entry and list pieces name it. */
    public static String getFormattedString(int id, Object[] args, Composer composer) {
        return jn2.g0(id, args, composer);
    }

    /** stringResource(id, args) (jn2.g0), as ContentLambda names it. */
    public static String formatResource(int id, Object[] args, Composer composer) {
        return jn2.g0(id, args, composer);
    }

    /** stringResource(id) (jn2.f0), as the compiled lambdas (SwitchedLambda2, ContentLambda, …) name it. */
    public static String getStringRes(int id, Composer composer) {
        return jn2.f0(id, composer);
    }

    /** stringResource(id, args) (jn2.g0), as the number entry (NowPlayingContent) names it. */
    public static String formatString(int id, Object[] args, Composer composer) {
        return jn2.g0(id, args, composer);
    }

    /** stringResource(id) (jn2.f0), as the number entry (NowPlayingContent) names it. */
    public static String getString(int id, Composer composer) {
        return jn2.f0(id, composer);
    }
}
