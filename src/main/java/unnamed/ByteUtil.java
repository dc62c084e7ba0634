package unnamed;

/** Base of the kinds a StreamRequest can have (LiveSource, …); R8 named it after byte helpers. */
public abstract class ByteUtil {

    /** The 5-bit trie index of [index] at [shift] (kotlinx.collections.immutable's indexSegment). */
    public static int indexSegment(int index, int shift) {
        return (index >> shift) & 31;
    }

    /** bctls's TlsDHUtils.getNamedDHGroup: the named group's prime and generator, or null. */
    public static DhGroup z(int namedGroup) {
        org.bouncycastle.tls.crypto.DHGroup named = org.bouncycastle.tls.TlsDHUtils.getNamedDHGroup(namedGroup);
        if (named == null) {
            return null;
        }
        DhGroup group = new DhGroup();
        group.prime = named.getP();
        group.generator = named.getG();
        return group;
    }

    /** HKDF-SHA256 of [ikm] with [salt] and [info] to 32 bytes. */
    public static byte[] E(byte[] ikm, byte[] salt, byte[] info) {
        org.bouncycastle.crypto.generators.HKDFBytesGenerator hkdf =
                new org.bouncycastle.crypto.generators.HKDFBytesGenerator(new org.bouncycastle.crypto.digests.SHA256Digest());
        hkdf.init(new org.bouncycastle.crypto.params.HKDFParameters(ikm, salt, info));
        byte[] key = new byte[32];
        hkdf.generateBytes(key, 0, key.length);
        return key;
    }

    /** getNamedDHGroup under the name the RSA/DH key exchange copy calls. */
    public static DhGroup groupFor(int namedGroup) {
        return z(namedGroup);
    }

    /** receiveDHConfig, as the RSA/DH key exchange copy names the configuration. */
    public static GroupConfig readGroupConfig(CryptoContext context, DhGroupVerifier verifier, java.io.InputStream input) throws java.io.IOException {
        org.bouncycastle.tls.crypto.TlsDHConfig received = org.bouncycastle.tls.TlsDHUtils.receiveDHConfig(context, verifier, input);
        GroupConfig config = new GroupConfig();
        config.namedGroup = received.getNamedGroup();
        org.bouncycastle.tls.crypto.DHGroup explicit = received.getExplicitGroup();
        if (explicit != null) {
            DhGroup group = new DhGroup();
            group.prime = explicit.getP();
            group.generator = explicit.getG();
            config.explicitGroup = group;
        }
        return config;
    }

    /** bctls's TlsDHUtils.receiveDHConfig: the DH configuration the server names, checked by [verifier]. */
    public static z O(va6 context, j01 verifier, java.io.InputStream input) throws java.io.IOException {
        org.bouncycastle.tls.crypto.TlsDHConfig received = org.bouncycastle.tls.TlsDHUtils.receiveDHConfig(context, verifier, input);
        z config = new z();
        config.q = received.getNamedGroup();
        org.bouncycastle.tls.crypto.DHGroup explicit = received.getExplicitGroup();
        if (explicit != null) {
            DhGroup group = new DhGroup();
            group.prime = explicit.getP();
            group.generator = explicit.getG();
            config.x = group;
        }
        return config;
    }

    /** XMSSUtil.isIndexValid: whether index fits a tree of that height (a negative index throws). */
    public static boolean validateIndex(int height, long index) {
        return org.bouncycastle.pqc.crypto.xmss.XMSSUtil.isIndexValid(height, index);
    }

    /** XMSSUtil.cloneArray (R8 merged the XMSS key copy's helpers here). */
    public static byte[] copy(byte[] data) {
        return org.bouncycastle.util.Arrays.clone(data);
    }

    public static byte[] l(byte[] data) {
        return org.bouncycastle.util.Arrays.clone(data);
    }

    /** XMSSUtil.copyBytesAtOffset: src into dst at offset. */
    public static void o(byte[] dst, int offset, byte[] src) {
        System.arraycopy(src, 0, dst, offset, src.length);
    }

    /** bctls's TlsDHUtils.isDHCipherSuite, merged here too. */
    public static boolean isLongDigest(int cipherSuite) {
        return org.bouncycastle.tls.TlsDHUtils.isDHCipherSuite(cipherSuite);
    }

    /** bctls's TlsDHUtils.getNamedDHGroup with the group's q and l as well, or null. */
    public static DhGroup lookupCurve(int namedGroup) {
        DhGroup group = z(namedGroup);
        if (group != null) {
            org.bouncycastle.tls.crypto.DHGroup named = org.bouncycastle.tls.TlsDHUtils.getNamedDHGroup(namedGroup);
            group.q = named.getQ();
            group.l = named.getL();
        }
        return group;
    }

    /** Compose's findParagraphByIndex: the paragraph of a stack (ParagraphRecord list) whose text range holds index. */
    public static int indexForOffset(int index, java.util.List records) {
        int low = 0;
        int high = records.size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            ParagraphRecord record = (ParagraphRecord) records.get(mid);
            if (record.startIndex > index) {
                high = mid - 1;
            } else if (record.endIndex <= index) {
                low = mid + 1;
            } else {
                return mid;
            }
        }
        return -(low + 1);
    }

    /** Compose's findParagraphByLineIndex: the paragraph of a stack whose global lines hold lineIndex. */
    public static int indexForLine(int lineIndex, java.util.List records) {
        int low = 0;
        int high = records.size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            ParagraphRecord record = (ParagraphRecord) records.get(mid);
            if (record.startLine > lineIndex) {
                high = mid - 1;
            } else if (record.endLine <= lineIndex) {
                low = mid + 1;
            } else {
                return mid;
            }
        }
        return -(low + 1);
    }

    /** Compose's findParagraphByY: the paragraph of a stack at y; above the first is the first, below the last the last. */
    public static int indexForY(java.util.List records, float y) {
        if (y <= 0.0f) {
            return 0;
        }
        if (y >= ((ParagraphRecord) records.get(records.size() - 1)).bottom) {
            return records.size() - 1;
        }
        int low = 0;
        int high = records.size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            ParagraphRecord record = (ParagraphRecord) records.get(mid);
            if (record.top > y) {
                high = mid - 1;
            } else if (record.bottom <= y) {
                low = mid + 1;
            } else {
                return mid;
            }
        }
        return -(low + 1);
    }

    /** Compose's findParagraphsByRange: action on each non-empty paragraph of a stack that range (packed) reaches. */
    public static void forEachInRange(java.util.List records, long range, kotlin.jvm.functions.Function1 action) {
        int min = i86.f(range);
        int max = i86.e(range);
        for (int i = indexForOffset(min, records); i < records.size(); i++) {
            ParagraphRecord record = (ParagraphRecord) records.get(i);
            if (record.startIndex >= max) {
                break;
            }
            if (record.startIndex != record.endIndex) {
                action.invoke(record);
            }
        }
    }

    /**
     * navigation-compose's NavHost(navController, graph, modifier, contentAlignment, enter, exit, popEnter,
     * popExit), re-run by its restart lambda ScreenContent: hands on to the real NavHost (no size
     * transform, as that overload had none), each transition through its Transform.
     */
    public static void render(androidx.navigation.NavHostController navController, androidx.navigation.NavGraph graph,
            androidx.compose.ui.Modifier modifier, androidx.compose.ui.Alignment contentAlignment, Transform enter,
            Transform exit, Transform popEnter, Transform popExit, androidx.compose.runtime.Composer composer, int changed) {
        androidx.navigation.compose.NavHostKt.NavHost(navController, graph, modifier, contentAlignment,
                scope -> (androidx.compose.animation.EnterTransition) enter.apply(scope),
                scope -> (androidx.compose.animation.ExitTransition) exit.apply(scope),
                scope -> (androidx.compose.animation.EnterTransition) popEnter.apply(scope),
                scope -> (androidx.compose.animation.ExitTransition) popExit.apply(scope), null, composer, changed, 0);
    }
}
