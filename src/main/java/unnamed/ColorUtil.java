package unnamed;

import kotlin.math.MathKt;

/**
 * Shared R8 holder of library members: only the members the code calls. R8 also merged Compose's
 * CrossAxisAlignment into it: VerticalCrossAxisAlignment extends it.
 */
public class ColorUtil {
    /** DelegatableNode.requireLayoutNode: the layout node a modifier node is attached to; Compose's, not in the tree. */
    public static LayoutNode requireLayoutNode(ComposableNode node) {
        throw new UnsupportedOperationException("ColorUtil.requireLayoutNode: the node's layout node is not in the tree");
    }

    /** invalidateDraw for a Modifier.Node copy (the text node): Compose's, not in the tree. */
    public static void a0(ComposableNode node) {
        throw new UnsupportedOperationException("ColorUtil.a0: the node's draw invalidation is not in the tree");
    }

    /** requireLayoutNode under its R8 name. */
    public static LayoutNode p0(ComposableNode node) {
        return requireLayoutNode(node);
    }

    protected ColorUtil() {
    }

    /** bcprov's EC key generator constraint check: the curve's bits of security for key agreement. */
    public static void checkCurve(org.bouncycastle.math.ec.ECCurve curve) {
        org.bouncycastle.crypto.CryptoServicesRegistrar.checkConstraints(
                new org.bouncycastle.crypto.constraints.DefaultServiceProperties("ECKeyGen",
                        org.bouncycastle.crypto.constraints.ConstraintUtils.bitsOfSecurityFor(curve), null,
                        org.bouncycastle.crypto.CryptoServicePurpose.AGREEMENT));
    }

    /** bcprov's DH key generator constraint check: the modulus' bits of security for key agreement. */
    public static void initialize(java.math.BigInteger p) {
        org.bouncycastle.crypto.CryptoServicesRegistrar.checkConstraints(
                new org.bouncycastle.crypto.constraints.DefaultServiceProperties("DHKeyGen",
                        org.bouncycastle.crypto.constraints.ConstraintUtils.bitsOfSecurityFor(p), null,
                        org.bouncycastle.crypto.CryptoServicePurpose.AGREEMENT));
    }

    /** Compose's Color(argb): the packed colour value of an ARGB int. */
    public static long fromArgb(Integer argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb.intValue());
    }

    /** Compose's Color(argb) on the low 32 bits of a long (the boxed Color's constants). */
    public static long fromArgb(long argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }

    /** Compose's Color(Int): the packed value of an ARGB int. */
    public static long fromPacked(int argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }

    /** Compose's Color(red, green, blue, alpha, colorSpace) in a registered space. */
    public static long fromComponents(float red, float green, float blue, float alpha, ColorSpace2 space) {
        return androidx.compose.ui.graphics.ColorKt.Color(red, green, blue, alpha, ((RealColorSpace) space).real);
    }

    /** CrossAxisAlignment's offset of a child of [size] in [space]: the start (0) unless a subclass aligns it. */
    public int measureVertical(int size, int space, MeasureScope scope) {
        return 0;
    }

    /** kotlin.math roundToInt. */
    public static int round(double value) {
        return MathKt.roundToInt(value);
    }

    /** Compose Color(argb) as a packed value. */
    public static long color(long argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }

    /** Compose Color(argb) as a packed value. */
    public static long toColor(long argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }

    /** Guava's Ascii.toLowerCase: only A-Z are lowered. */
    public static String normalizeKey(String text) {
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] >= 'A' && chars[i] <= 'Z') {
                chars[i] = (char) (chars[i] ^ 0x20);
            }
        }
        return new String(chars);
    }

    /** Whether a TLS named group is an ECDH curve this side can use (BouncyCastle's NamedGroup). */
    public static boolean isSupportedGroup(int namedGroup) {
        return org.bouncycastle.tls.NamedGroup.refersToAnECDHCurve(namedGroup);
    }

    /** Compose's lerp of two packed colours. */
    public static long lerpColor(float fraction, long start, long stop) {
        return ColorLerp.lerp(start, stop, fraction);
    }

    /** kotlin.math roundToInt of a double (Coil's density scale). */
    public static int roundToInt(double value) {
        return MathKt.roundToInt(value);
    }

    /** Gives the source's resource back. */
    public static void release(Releasable source) {
        source.release();
    }

    /** Compose's Color(x, y, z, a, colorSpace): the packed colour, in the real colour space of [colorSpace]'s id. */
    public static long toPacked(float x, float y, float z, float a, ColorSpace2 colorSpace) {
        return androidx.compose.ui.graphics.ColorKt.Color(x, y, z, a,
                androidx.compose.ui.graphics.colorspace.ColorSpaces.INSTANCE.getColorSpacesArray$ui_graphics()[colorSpace.id]);
    }

    /** CrossAxisAlignment's offset of a child of [size] in [space], in a layout direction: the start (0) unless a subclass aligns it. */
    public int y(int space, int size, tq2 layoutDirection) {
        return 0;
    }

    /** bctls's NamedGroup.getFiniteFieldBits, merged here too. */
    public static int getStrength(int namedGroup) {
        return org.bouncycastle.tls.NamedGroup.getFiniteFieldBits(namedGroup);
    }

    /** bctls's NamedGroup.getCurveBits. */
    public static int getKeySize(int namedGroup) {
        return org.bouncycastle.tls.NamedGroup.getCurveBits(namedGroup);
    }

    /** A composable DispatchLambda kind 1 re-runs (its three slots and modifier): its body is not in the tree. */
    public static void render(Transform first, androidx.compose.ui.Modifier modifier, Transform second, Transform third,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        throw new UnsupportedOperationException("ColorUtil.render: the composable is not in the tree");
    }

    /** The node's coordinator of the given kind (requireCoordinator), as GraphicsLayerModifier reads it: its body is not in the tree. */
    public static LayerCoordinator coordinatorOf(ComposableNode node, int kind) {
        throw new UnsupportedOperationException("ColorUtil.coordinatorOf: the node's coordinator is not in the tree");
    }

    /** requireOwner of a node, as the hover-icon node reads its density. */
    public static NodeOwnerInfo requireOwner(ComposableNode node) {
        return UiUtils.ownerOf(node);
    }

    /** Color.toArgb of a packed Compose colour (ShadowPainter's shadow paint). */
    public static int toArgb(long color) {
        return ef0.toArgb(color);
    }

    /** The FocusModifier a focus target is attached through (OrderComparator kind 0). */
    public static FocusModifier findModifier(FocusNode node) {
        return node.modifier();
    }

    /** kotlin's Double.roundToLong: the nearest long, NaN refused (DispatchingFunction kind 25's delay). */
    public static long roundToLong(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /** kotlin's Float.roundToLong: the nearest long, NaN refused. */
    public static long roundToLong(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round((double) value);
    }

    /**
     * The Xtream setup's Verbinden (XtreamSetupFlow.connect, R8 merged here; ConnectAction
     * calls it): the login's three states, then what ContentLoader fills in its order (the stored choice, the
     * choice, the connection, the error); XtreamSetupFlow.kt holds the body.
     */
    public static void connect(android.content.Context context, kotlinx.coroutines.CoroutineScope scope, MutableProperty server, MutableProperty username, MutableProperty password, PlaybackManager manager, MutableProperty stored, MutableProperty chosen, MutableProperty connection, MutableProperty error) {
        XtreamSetupFlowKt.connectXtream(context, scope, server, username, password, manager, stored, chosen, connection, error);
    }

    /** The shape the channel link search's top item is filled in (it is clipped to its rounded shape before). */
    public static final androidx.compose.ui.graphics.Shape accent = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();

    /** The channel at the top of the link search with the count of rows carrying its key (ChannelEditParts.channelItem). */
    public static void renderItem(Channel channel, int count, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        ChannelEditParts.channelItem(channel, count, modifier, composer);
    }
}
