package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.os.Build;
import android.util.Base64;
import android.util.TypedValue;
import android.util.Xml;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class UiUtils {

    public static ExecutorService backgroundExecutor;

    public static lb2 closeIcon;

    public static final n3 emptyHolder = new n3(0);

    public static final xh0 defaultContentA;

    public static final xh0 defaultContentB;

    public static final int[] emptyIntArray;

    public static final long[] emptyLongArray;

    public static final Object[] emptyObjectArray;

    public static final int[] sequenceOffsets;

    public static final int[] powersOfTen;

    public static final int[] baMaskPattern;

    public static final int[] gridSteps;

    public static final int[] lineSteps;

    public static final t54 mutableCache;

    public static final ci0 helperCache;

    static {
        v4 v = new v4(24);
        defaultContentA = new xh0(-1040064276, v, false);

        v4 v1 = new v4(25);
        defaultContentB = new xh0(1101870079, v1, false);

        // These arrays are shared; having zero length, they have no contents that could change.
        emptyIntArray = new int[0];
        emptyLongArray = new long[0];
        emptyObjectArray = new Object[0];

        sequenceOffsets = new int[]{
                0, 101498, 208714, 428865, 892039, 1852696, 3842630, 7959734,
                16468416, 34034726, 70265242
        };

        // Entry n holds 10^n for n from 0 to 9. 10^9 is the largest power of ten that fits in an
        // int.
        powersOfTen = new int[]{1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000, 1000000000};
        baMaskPattern = new int[]{1, 2, 4, 5, 7, 8, 10, 11, 13, 14};

        gridSteps = new int[]{3, 6};
        lineSteps = new int[]{1, 2, 4, 5, 7, 8};
        mutableCache = new t54(7);

        helperCache = new ci0(2);
    }

    /**
     * A null argument is ignored. Only IOException is swallowed; unchecked exceptions from close
     * still propagate.
     */
    public static void closeQuietly(ew0 closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Orders two packed values. A set bit 0 sorts first. When both floats are non-negative, a
     * differing bit 1 then decides (set first) and overrides the float order. Otherwise the float
     * in the high 32 bits decides, ascending.
     */
    public static final int compareCaptionPositions(long first, long second) {
        boolean firstFlag = hasFlagOne(first);
        if (firstFlag != hasFlagOne(second)) {
            return firstFlag ? -1 : 1;
        }

        // Math.signum of NaN is NaN, and casting NaN to int gives 0, so a NaN on either side
        // counts as equal at this step.
        int sign = (int) Math.signum(unpackFirstFloat(first) - unpackFirstFloat(second));
        // A negative float on either side settles the order by the float alone and skips the bit-1
        // test.
        if (Math.min(unpackFirstFloat(first), unpackFirstFloat(second)) < 0.0F) {
            return sign;
        }

        if (hasFlagTwo(first) == hasFlagTwo(second)) {
            return sign;
        }

        return hasFlagTwo(first) ? -1 : 1;
    }

    /**
     * Reads one message per pass: a type, a size, then the payload. Only type 4 payloads that pass
     * the header check reach parseCeaUserDataPayload.
     */
    public static void parseSeiMessages(long presentationTimeUs, y24 data, ld6[] outputs) {
        while (true) {
            // A value of 1 or less from data.a() ends parsing, because a type and a size together
            // need at least two bytes.
            if (data.a() <= 1) {
                return;
            }
            // Payload type: sum of bytes until a byte other than 0xFF.
            int payloadType = 0;
            int c;
            do {
                if (data.a() == 0) {
                    payloadType = -1;
                    break;
                }
                c = data.w();
                // Example: the bytes FF FF 05 sum to 255 + 255 + 5 = 515. If data.a() reaches 0
                // before the final byte, the field becomes -1.
                payloadType += c;
            } while (c == 0xFF);
            // Payload size, encoded the same way.
            int payloadSize = 0;
            int b;
            do {
                if (data.a() == 0) {
                    payloadSize = -1;
                    break;
                }
                b = data.w();
                payloadSize += b;
            } while (b == 255);
            // The end of the message is fixed before its payload is read. The repositioning below
            // therefore skips whatever the payload parser leaves unread.
            int nextPayloadPosition = data.b + payloadSize;
            // A size of -1 or one larger than data.a() leaves no way to split the remaining bytes
            // into messages, so the rest of the unit is dropped.
            if (payloadSize != -1 && payloadSize <= data.a()) {
                // Payloads shorter than 8 bytes are skipped without being inspected.
                if (payloadType == 4 && payloadSize >= 8) {
                    // Country code, provider code and user identifier precede the user data.
                    int countryCode = data.w();
                    int providerCode = data.C();
                    int userIdentifier;
                    if (providerCode == 0x31) {
                        userIdentifier = data.j();
                    } else {
                        userIdentifier = 0;
                    }
                    int userDataTypeCode = data.w();

                    if (providerCode == 0x2F) {
                        data.J(1);
                    }
                    // Only country code 181, with provider 0x31 or 0x2F and user data type 3,
                    // qualifies. Provider 0x31 must also carry user identifier 0x47413934.
                    boolean state = countryCode == 181 && (providerCode == 0x31 || providerCode == 0x2F) && userDataTypeCode == 0x3;
                    if (providerCode == 0x31) {
                        state &= userIdentifier == 0x47413934;
                    }
                    if (state) {
                        parseCeaUserDataPayload(presentationTimeUs, data, outputs);
                    }
                }
            } else {
                e17.w0("CeaUtil", "Skipping remainder of malformed SEI NAL unit.");
                nextPayloadPosition = data.c;
            }
            // Every message ends here, accepted or skipped, at the position fixed before its
            // payload was read.
            data.I(nextPayloadPosition);
        }
    }

    /**
     * Bit 0x40 of the flags byte gates the payload. The low five bits count 3-byte entries, so
     * flags 0x45 gives 5 × 3 = 15 bytes. When bit 0x40 is clear, nothing after the flags byte is
     * read.
     */
    public static void parseCeaUserDataPayload(long currentTime, y24 out, ld6[] outputs) {
        int flags = out.w();

        if ((flags & 0x40) != 0) {

            out.J(1);

            int sampleLength = (flags & 0x1F) * 3;
            int startPosition = out.b;
            for (ld6 output : outputs) {
                // Each output starts from the same position, so all outputs receive the same
                // sampleLength bytes.
                out.I(startPosition);
                output.b(out, sampleLength, 0);
                sv3.k(currentTime != -9223372036854775807L);
                output.a(currentTime, 1, sampleLength, 0, null);
            }
        }
    }

    public static final gq4 createPlayerState(Context context) {
        jt6 builder = new jt6(context, 19);
        Context appContext = (Context) builder.d;
        oz0 defaults = (oz0) builder.q;
        bb2 firstFactory = new bb2(builder, 0);
        nu5 firstLazy = new nu5(firstFactory);
        bb2 secondFactory = new bb2(builder, 1);
        nu5 secondLazy = new nu5(secondFactory);
        zv1 thirdFactory = new zv1(6);
        nu5 thirdLazy = new nu5(thirdFactory);
        jh1 emptyEntry = jh1.c;
        uh0 components = new uh0(emptyEntry, emptyEntry, emptyEntry, emptyEntry, emptyEntry);
        q41 options = (q41) builder.x;
        return new gq4(appContext, defaults, firstLazy, secondLazy, thirdLazy, components, options);
    }

    public static final boolean areEqualPairs(long first, long second) {
        return first == second;
    }

    /**
     * Walks from currentView up to the root. Returns the depth (0 is currentView itself) of the
     * farthest view whose tag under idResID equals the first non-null tag found. A different
     * non-null tag stops the walk. Example: tag A at depth 0, none at 1, A at 2, B at 3 gives 2.
     * With no tag anywhere the result is Integer.MAX_VALUE.
     */
    public static final int findNearestTaggedDepth(View currentView, int idResID) {
        Object current = null;
        int depth = 0;
        int out = Integer.MAX_VALUE;
        View lastChild = currentView;
        while (lastChild != null) {
            Object value = lastChild.getTag(idResID);
            if (value != null) {
                // The first tag found becomes the reference, and later tags are compared with
                // equals, not identity.
                if (current == null) {
                    current = value;
                } else if (!value.equals(current)) {
                    return out;
                }
                out = depth;
            }

            depth++;
            ViewParent parent = gg2.A(lastChild);
            lastChild = parent instanceof View ? (View) parent : null;
        }
        return out;
    }

    public static View findViewByAccessibilityId(View view, int accessibilityId) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The tree is searched only below API 29; from API 29 on the method always returns null.
        if (Build.VERSION.SDK_INT < 29) {
            Method method = ba.q3;

            if (method == null) {
                // The method is resolved once and cached in ba.q3, and later calls reuse it.
                method = Class.forName("android.view.View").getDeclaredMethod("getAccessibilityViewId", null);
                ba.q3 = method;
                method.setAccessible(true);
            }

            // Depth-first search that checks a view before its children, so the first match in
            // pre-order wins.
            if (og2.k(method.invoke(view, null), accessibilityId)) {
                return view;
            }

            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                int childCount = viewGroup.getChildCount();

                for (int i = 0; i < childCount; i++) {
                    View result = findViewByAccessibilityId(viewGroup.getChildAt(i), accessibilityId);
                    if (result != null) {
                        return result;
                    }
                }
            }
        }
        return null;
    }

    /**
     * A detached view is returned as is. Otherwise the walk climbs to the nearer of the two tagged
     * depths. It returns that view if its parent is a ViewGroup, and the view one level below if
     * not. A view with a live weak tag ends the climb early. With neither tag and no weak tag, the
     * child of the root is returned.
     */
    public static final View findAnchorView(View view) {
        if (!view.isAttachedToWindow()) {
            return view;
        }
        int id = R.id.is_preferred_keyboard_height;
        int idKey = R.id.hide_underline;
        // The result stays Integer.MAX_VALUE only when neither tag was found, and then the depth
        // test never matches.
        int commonTaggedView = Math.min(findNearestTaggedDepth(view, id), findNearestTaggedDepth(view, idKey));

        View previous = view;
        int i = 0;
        View result = previous;
        View next;
        for (View curSearch = view; curSearch != null; curSearch = next) {
            if (i == commonTaggedView) {
                if (!(curSearch.getParent() instanceof ViewGroup)) {
                    return previous;
                }
                return curSearch;
            }
            if (getWeakTag(curSearch) != null) {
                return curSearch;
            }

            i++;
            ViewParent parent = gg2.A(curSearch);
            next = parent instanceof View ? (View) parent : null;
            result = previous;
            previous = curSearch;
        }
        return result;
    }

    public static final void appendTwoDigits(StringBuilder builder, StringBuilder intRem, int value) {
        if (value < 10) {
            builder.append('0');
        }
        intRem.append(value);
    }

    /**
     * Under the class lock, one single-thread executor is created on first call. All callers share
     * its one worker, tasks run in submission order, and nothing here shuts it down.
     */
    public static synchronized Executor getBackgroundExecutor() {
        ExecutorService executor = backgroundExecutor;
        if (executor == null) {
            String str = dk6.a;
            executor = Executors.newSingleThreadExecutor(new vk0(1, "ExoPlayer:BackgroundExecutor"));
            backgroundExecutor = executor;
        }
        return executor;
    }

    /**
     * The tag under key 2131230786 must be a WeakReference. No tag, any other tag type, or a
     * cleared reference all give null.
     */
    public static final oj0 getWeakTag(View view) {
        Object tag = view.getTag(2131230786);
        Reference reference;
        if (tag instanceof WeakReference) {
            reference = (WeakReference) tag;
        } else {
            reference = null;
        }
        if (reference != null) {
            return (oj0) reference.get();
        }
        return null;
    }

    /**
     * Reads the top 32 bits as a float and ignores the low 32: 0x3F800000_00000000L gives 1.0F.
     */
    public static final float unpackFirstFloat(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    /**
     * On first use, the class and method are looked up and cached in static fields. Any exception,
     * a missing method, or a non-Boolean result reads as false.
     */
    public static boolean isLayoutDebugEnabled() {
        try {
            if (ba.k3 == null) {
                ba.k3 = Class.forName("android.os.SystemProperties");
            }

            Method method = ba.l3;

            if (method == null) {
                Class cls = ba.k3;
                if (cls != null) {
                    method = cls.getDeclaredMethod("getBoolean", String.class, boolean.class);
                } else {
                    method = null;
                }
                ba.l3 = method;
            }
            Object invoke;
            if (method != null) {
                invoke = method.invoke(null, "debug.layout", Boolean.FALSE);
            } else {
                invoke = null;
            }
            return og2.k(invoke instanceof Boolean ? (Boolean) invoke : null, Boolean.TRUE);
        } catch (Exception unused) {
            return false;
        }
    }

    // Fills 2^logN coefficients with values drawn uniformly modulo 12289 by rejection sampling.
    public static void readPrimeTable(a25 in, short[] a, int logN) {
        // Exactly 1 << logN entries are written, starting at index 0, so a must hold at least that
        // many; logN 10 fills 1024. The number of bytes read has no fixed bound, because every
        // rejection costs another read.
        int remaining = 1 << logN;
        byte[] e = new byte[2];
        int i = 0;
        while (remaining > 0) {
            in.j(e, 0, 2);
            // The first byte is the high half, so v ranges over 0..65535. Masking with 0xFF keeps
            // a negative Java byte from sign-extending into the other half.
            int v = (e[0] & 0xFF) << 8 | e[1] & 0xFF;
            // Only values below 61445 = 5 × 12289 are kept, so each residue from 0 to 12288 comes
            // from exactly five inputs and the result stays uniform. The 4091 values from 61445 to
            // 65535 are dropped, and two more bytes are read in their place. Example: 0x3001 =
            // 12289 gives 0, while 0xF005 = 61445 is rejected.
            if (v < 61445) {
                a[i] = (short) (v % 12289);
                remaining--;
                i++;
            }
        }
    }

    public static final boolean hasFlagTwo(long flags) {
        return (flags & 2L) != 0L;
    }

    public static final boolean hasFlagOne(long flags) {
        return (flags & 1L) != 0L;
    }

    public static void findHintParent(EditorInfo info, InputConnection inputConnection, TextView view) {
        if (inputConnection != null && info.hintText == null) {
            for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            }
        }
    }

    public static final vh3 pointerInputModifier(vh3 modifier, dx1 callback) {
        return modifier.d(new hv3(callback));
    }

    /**
     * Returns a provider-backed family when the root font-family has both authority and package
     * attributes, and a file-based family built from its font children otherwise. Returns null
     * when the root is not font-family, when there are no font children, or when a provider family
     * has neither a query nor fallback children.
     */
    public static qt1 parseFontFamily(XmlResourceParser parser, Resources resources) throws IOException, XmlPullParserException {
        try {
            TimeUnit unit = TimeUnit.DAYS;
            int next;
            // Skips ahead to the first START_TAG (2) or END_DOCUMENT (1). A document with no start
            // tag throws.
            do {
                next = parser.next();
            } while (next != 2 && next != 1);
            if (next != 2) {
                throw new XmlPullParserException("No start tag found");
            }
            parser.require(2, null, "font-family");
            if (parser.getName().equals("font-family")) {
                TypedArray familyArray = resources.obtainAttributes(Xml.asAttributeSet(parser), xn4.b);
                String authority = familyArray.getString(0);
                String providerPackage = familyArray.getString(5);
                String query = familyArray.getString(6);
                String secondQuery = familyArray.getString(2);
                int certificatesId = familyArray.getResourceId(1, 0);
                // Strategy defaults to 1 and timeout to 500 when the attributes are unset.
                int strategy = familyArray.getInteger(3, 1);
                int timeout = familyArray.getInteger(4, 500);
                String systemFontFamily = familyArray.getString(7);
                // All attributes are copied into locals before recycle, and the array is not read
                // afterwards.
                familyArray.recycle();
                if (authority != null && providerPackage != null) {
                    List certificates = readBase64Array(resources, certificatesId);
                    ArrayList requests = new ArrayList<>();
                    // END_TAG (3) here closes font-family. Non-element events are passed over, and
                    // unknown elements are skipped whole.
                    while (parser.next() != 3) {
                        if (parser.getEventType() != 2) {
                            continue;
                        }
                        if (parser.getName().equals("fallback")) {
                            TypedArray fallbackArray = resources.obtainAttributes(Xml.asAttributeSet(parser), xn4.d);
                            jt1 request;
                            try {
                                String fallbackQuery = fallbackArray.getString(0);
                                String fallbackSystemFont = fallbackArray.getString(1);
                                String fallbackVariation = fallbackArray.getString(2);
                                // A fallback without a query fails the whole parse; it is not just
                                // dropped.
                                if (fallbackQuery == null) {
                                    throw new XmlPullParserException("query attribute must be set in fallback element");
                                }
                                while (parser.next() != 3) {
                                    skipElement(parser);
                                }
                                request = new jt1(authority, providerPackage, fallbackQuery, certificates, fallbackSystemFont, fallbackVariation);
                            } catch (Throwable failure) {
                                if (fallbackArray != null) {
                                    try {
                                        if (fallbackArray instanceof AutoCloseable) {
                                            ((AutoCloseable) fallbackArray).close();
                                        } else if (fallbackArray instanceof ExecutorService) {
                                            ExecutorService service = (ExecutorService) fallbackArray;
                                            if (service != ForkJoinPool.commonPool()) {
                                                boolean terminated = service.isTerminated();
                                                if (!terminated) {
                                                    service.shutdown();
                                                    boolean interrupted = false;
                                                    while (!terminated) {
                                                        try {
                                                            terminated = service.awaitTermination(1L, unit);
                                                        } catch (InterruptedException e) {
                                                            if (!interrupted) {
                                                                service.shutdownNow();
                                                                interrupted = true;
                                                            }
                                                        }
                                                    }
                                                    if (interrupted) {
                                                        Thread.currentThread().interrupt();
                                                    }
                                                }
                                            }
                                        } else {
                                            fallbackArray.recycle();
                                        }
                                    } catch (Throwable closeFailure) {
                                        failure.addSuppressed(closeFailure);
                                    }
                                }
                                throw failure;
                            }
                            if (fallbackArray instanceof AutoCloseable) {
                                ((AutoCloseable) fallbackArray).close();
                            } else if (fallbackArray instanceof ExecutorService) {
                                ExecutorService service = (ExecutorService) fallbackArray;
                                if (service != ForkJoinPool.commonPool()) {
                                    boolean terminated = service.isTerminated();
                                    if (!terminated) {
                                        service.shutdown();
                                        boolean interrupted = false;
                                        while (!terminated) {
                                            try {
                                                terminated = service.awaitTermination(1L, unit);
                                            } catch (InterruptedException e) {
                                                if (!interrupted) {
                                                    service.shutdownNow();
                                                    interrupted = true;
                                                }
                                            }
                                        }
                                        if (interrupted) {
                                            Thread.currentThread().interrupt();
                                        }
                                    }
                                }
                            } else {
                                fallbackArray.recycle();
                            }
                            requests.add(request);
                            continue;
                        }
                        skipElement(parser);
                    }

                    tt1 family;
                    // Fallback children take precedence over the root query attributes. Without
                    // them, query is required, and secondQuery adds a second request after it when
                    // present.
                    if (!requests.isEmpty()) {
                        family = new tt1(requests, strategy, timeout, systemFontFamily);
                    } else {
                        if (query == null) {
                            ka1.r("The provider font XML requires query attribute or fallback children.");
                            return null;
                        }
                        requests.add(new jt1(authority, providerPackage, query, certificates, null, null));
                        if (secondQuery != null) {
                            requests.add(new jt1(authority, providerPackage, secondQuery, certificates, null, null));
                        }
                        family = new tt1(requests, strategy, timeout, systemFontFamily);
                    }
                    return family;
                }
                ArrayList fonts = new ArrayList<>();
                while (parser.next() != 3) {
                    if (parser.getEventType() != 2) {
                        continue;
                    }

                    if (parser.getName().equals("font")) {
                        TypedArray fontArr = resources.obtainAttributes(Xml.asAttributeSet(parser), xn4.c);
                        // Each attribute is read from the higher index when present and from the
                        // lower one otherwise: weight 8 or 1, italic 6 or 2, ttc index 9 or 3,
                        // variation 7 or 4, file 5 or 0.
                        int weightIndex = 8;
                        if (!fontArr.hasValue(8)) {
                            weightIndex = 1;
                        }
                        // Weight defaults to 400 and ttc index to 0. Italic is set only when the
                        // value is exactly 1.
                        int weight = fontArr.getInt(weightIndex, 400);
                        boolean italic = 1 == fontArr.getInt(fontArr.hasValue(6) ? 6 : 2, 0);
                        int ttcIndexIndex = 9;
                        if (!fontArr.hasValue(9)) {
                            ttcIndexIndex = 3;
                        }
                        String variationSettings = fontArr.getString(fontArr.hasValue(7) ? 7 : 4);
                        int ttcIndex = fontArr.getInt(ttcIndexIndex, 0);
                        int fileIndex;
                        if (fontArr.hasValue(5)) {
                            fileIndex = 5;
                        } else {
                            fileIndex = 0;
                        }
                        int resourceId = fontArr.getResourceId(fileIndex, 0);
                        String fileName = fontArr.getString(fileIndex);
                        fontArr.recycle();
                        while (parser.next() != 3) {
                            skipElement(parser);
                        }
                        fonts.add(new st1(weight, ttcIndex, resourceId, fileName, variationSettings, italic));
                        continue;
                    }
                    skipElement(parser);
                }
                if (fonts.isEmpty()) {
                    return null;
                }
                return new rt1((st1[]) fonts.toArray(new st1[0]));
            }
            // Any other root element is skipped whole and yields null.
            skipElement(parser);
            return null;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows without wrapping, so callers see the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns null when predicate accepts the character at position, and a failure value
     * otherwise. position must lie inside input, or charAt throws.
     */
    public static final de2 expectChar(String input, String expected, int position, dx1 predicate) {
        char found = input.charAt(position);
        if ((Boolean) predicate.a(found)) {
            return null;
        }
        return parseFailure(input, "Expected " + expected + ", but got '" + found + "' at position " + position);
    }

    public static final de2 parseFailure(String input, String message) {
        // The message includes the input cut to 64 characters plus "...", while the full input
        // goes in the last argument.
        return new de2(11, lc4.t(message, " when parsing an Instant from \"").append(truncateForMessage(input, 64)).append('"').toString(), input);
    }

    /**
     * Nothing checks for digits, so both characters must already be ASCII digits (48 is '0').
     * Example: "2024-" at position 2 gives 2 × 10 + 4 = 24.
     */
    public static final int parseTwoDigits(String input, int position) {
        int tens = (input.charAt(position) - 48) * 10;
        return input.charAt(position + 1) - 48 + tens;
    }

    public static final void LoadingBackground(String imageUrl, k02 composer, int changed) {
        composer.b0(800697272);
        int dirty = (composer.f(imageUrl) ? 4 : 2) | changed;
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            // Without a URL nothing is drawn.
            if (imageUrl == null) {
                rq4 scope = composer.t();
                if (scope != null) {
                    scope.d = new dn(imageUrl, changed, 4);
                    return;
                }
                return;
            }
            bv0 colors = (bv0) composer.j(zu0.c);
            vh3 modifier = hi5.g(hi5.e(sh3.a, 1.0F), 180.0F);
            r93 measurePolicy = n10.c(h22.q, false);
            int compositeKey = Long.hashCode(composer.T);
            m44 localMap = composer.l();
            vh3 materialized = d10.w(composer, modifier);
            kj0.e.getClass();
            composer.d0();
            if (composer.S) {
                composer.k(lr2.u2);
            } else {
                composer.n0();
            }
            hn2.u0(p05.M1, composer, measurePolicy);
            hn2.u0(p05.L1, composer, localMap);
            Integer key = compositeKey;
            hn2.u0(p05.N1, composer, key);
            hn2.t0(composer);
            hn2.u0(p05.K1, composer, materialized);
            oo1 fillMax = hi5.c;
            // dirty & 0xe keeps the imageUrl slot in bits 1-3, matching imageUrl's place as the
            // first argument.
            bg2.b(imageUrl, null, fillMax, rn0.a, composer, dirty & 0xe | 0x1801b0);
            ef0[] gradient = new ef0[2];
            long transparent = ef0.c(0.0F, colors.a);
            gradient[0] = new ef0(transparent);
            long background = colors.a;
            gradient[1] = new ef0(background);
            n10.a(pa.x(fillMax, n76.n(og2.b0(gradient))), composer, 0);
            composer.p(true);
        } else {
            composer.U();
        }
        rq4 scope = composer.t();
        if (scope != null) {
            scope.d = new dn(imageUrl, changed, 5);
        }
    }

    // Throws when the key is used up; otherwise refreshes the exhausted lower levels.
    public static void validateHssState(p42 hss) {
        synchronized (hss) {
            long usage;
            // Taking the lock again is reentrant, because the outer block already holds the same
            // monitor.
            synchronized (hss) {
                usage = hss.Y;
            }

            // Throws as soon as the counter hss.Y reaches hss.X; hss.q only adds " shard" to the
            // message.
            if (usage >= hss.X) {
                throw new tk1(new StringBuilder("hss private key").append(hss.q ? " shard" : "").append(" is exhausted")
                        .toString());
            }

            int levels = hss.d;
            List keys = hss.g();

            // Walks from the deepest level upward while a level's i() equals 1 << q.c, and stops
            // at the first level that still has room. Example with 3 levels: level 2 full and
            // level 1 not leaves i at 2, so only h(2) runs. With level 1 also full, h(1) and then
            // h(2) run.
            int i = levels;
            while (true) {
                int index = i - 1;
                if (((bq2) keys.get(index)).i() != 1 << ((bq2) keys.get(index)).q.c) {
                    break;
                }
                // When even the top level is full, there is no level left to draw from, so the
                // whole key counts as exhausted.
                if (index == 0) {
                    throw new tk1(new StringBuilder().append("hss private key").append(hss.q ? " shard" : "")
                            .append(" is exhausted the maximum limit for this HSS private key").toString());
                }
                i = index;
            }
            // Levels are passed to h top-down, each one after the level above it.
            for (; i < levels; i++) {
                hss.h(i);
            }
        }
    }

    /**
     * Change state is packed three bits per parameter, starting at bit 1. A slot holds 4 when
     * composer.f, g or h reported a change and 2 when it did not, and constants such as 0x30 or
     * 0x180 write 6. Bit 1 << k of defaults marks parameter k as omitted; for example 0x20 is
     * elevation.
     */
    public static final void AnimatedPanel(bx1 onClick, vh3 modifier, boolean enabled, zf5 shape, v30 colors, z30 elevation, d04 contentPadding, sx1 content, k02 composer, int changed, int defaults) {
        composer.b0(-1310015664);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        vh3 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            actualModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            actualModifier = modifier;
            dirty |= composer.f(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.g(enabled) ? 256 : 128;
        }
        zf5 actualShape;
        if ((changed & 0xc00) == 0) {
            int flag;
            if ((defaults & 8) == 0) {
                actualShape = shape;
                if (composer.f(shape)) {
                    flag = 2048;
                } else {
                    flag = 1024;
                }
            } else {
                actualShape = shape;
                flag = 1024;
            }
            dirty |= flag;
        } else {
            actualShape = shape;
        }
        v30 actualColors;
        if ((changed & 0x6000) == 0) {
            int flag;
            if ((defaults & 0x10) == 0) {
                actualColors = colors;
                if (composer.f(colors)) {
                    flag = 16384;
                } else {
                    flag = 8192;
                }
            } else {
                actualColors = colors;
                flag = 8192;
            }
            dirty |= flag;
        } else {
            actualColors = colors;
        }
        z30 actualElevation;
        if ((0x30000 & changed) == 0) {
            int flag;
            if ((defaults & 0x20) == 0) {
                actualElevation = elevation;
                if (composer.f(elevation)) {
                    flag = 131072;
                } else {
                    flag = 65536;
                }
            } else {
                actualElevation = elevation;
                flag = 65536;
            }
            dirty |= flag;
        } else {
            actualElevation = elevation;
        }
        if ((defaults & 0x40) != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.f(null) ? 1048576 : 524288;
        }
        int paddingDefault = defaults & 0x80;
        d04 actualPadding;
        if (paddingDefault != 0) {
            dirty |= 0xc00000;
            actualPadding = contentPadding;
        } else {
            actualPadding = contentPadding;
            if ((changed & 0xc00000) == 0) {
                dirty |= composer.f(contentPadding) ? 8388608 : 4194304;
            }
        }
        if ((defaults & 0x100) != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.f(null) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= composer.h(content) ? 536870912 : 268435456;
        }
        // The condition is false only when bit 0 is clear and every three-bit slot has its low bit
        // set, that is, every slot reads 2 or 6. 0x12492492 (306783378) is 2 repeated across all
        // ten slots, and the 0x12492493 mask also takes in bit 0.
        if (composer.R(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            composer.W();
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
            } else {
                if (modifierDefault != 0) {
                    actualModifier = sh3.a;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if ((defaults & 8) != 0) {
                    f04 buttonDefaults = w30.a;
                    actualShape = ig5.a(nw0.b, composer);
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    f04 buttonDefaults = w30.a;
                    of0 scheme = (of0) composer.j(rf0.a);
                    actualColors = scheme.W;
                    // The default colors are built on first use and stored in scheme.W, so later
                    // calls reuse the same object.
                    if (actualColors == null) {
                        long container = rf0.c(scheme, ng2.L1);
                        long contentColor = rf0.c(scheme, ng2.R1);
                        long disabledContainerBase = rf0.c(scheme, ng2.M1);
                        long disabledContainer = ef0.c(ng2.N1, disabledContainerBase);
                        long disabledContentBase = rf0.c(scheme, ng2.O1);
                        long disabledContent = ef0.c(ng2.P1, disabledContentBase);
                        actualColors = new v30(container, contentColor, disabledContainer, disabledContent);
                        scheme.W = actualColors;
                    }
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    f04 buttonDefaults = w30.a;
                    float defaultElevation = ng2.Q1;
                    actualElevation = new z30(defaultElevation);
                    dirty &= ~0x70000;
                }
                if (paddingDefault != 0) {
                    actualPadding = w30.a;
                }
            }
            composer.q();
            composer.Z(1691738187);
            Object cached = composer.O();
            g56 empty = qj0.a;
            if (cached == empty) {
                cached = new kk3();
                composer.k0(cached);
            }
            kk3 interactionSource = (kk3) cached;
            composer.p(false);

            // A disabled panel takes the c and d colors instead of a and b.
            long containerColor = enabled ? actualColors.a : actualColors.c;
            long contentColor = enabled ? actualColors.b : actualColors.d;

            ug animatable;
            if (actualElevation == null) {
                composer.Z(1691921830);
                composer.p(false);
                animatable = null;
            } else {
                composer.Z(-499611205);
                // Moves the enabled slot (bits 7-9) to bits 1-3 and the elevation slot (bits
                // 16-18) to bits 7-9 for the invalidation test below.
                int elevationDirty = dirty >> 6 & 0xe | dirty >> 9 & 0x380;
                Object interactionsCached = composer.O();
                if (interactionsCached == empty) {
                    interactionsCached = new zj5();
                    composer.k0(interactionsCached);
                }
                zj5 interactions = (zj5) interactionsCached;
                boolean sourceChanged = composer.f(interactionSource);
                Object collectEffect = composer.O();
                if (sourceChanged || collectEffect == empty) {
                    collectEffect = new i1(interactionSource, interactions, null, 12);
                    composer.k0(collectEffect);
                }
                p57.i((rx1) collectEffect, composer, interactionSource);
                wf2 lastInteraction = (wf2) we0.j1(interactions);
                float target;
                // The shadow target stays 0 unless the panel is enabled and the latest interaction
                // is an x72 that is not an xf4; only then does it take actualElevation.a.
                if (!enabled || lastInteraction instanceof xf4 || !(lastInteraction instanceof x72)) {
                    target = 0.0F;
                } else {
                    target = actualElevation.a;
                }
                Object animatableCached = composer.O();
                if (animatableCached == empty) {
                    s71 initial = new s71(target);
                    rf6 converter = p57.s;
                    animatableCached = new pf(initial, converter, null, 12);
                    composer.k0(animatableCached);
                }
                pf elevationAnimatable = (pf) animatableCached;
                s71 targetValue = new s71(target);
                // Within each moved slot, 4 means changed, 2 or 6 mean unchanged, and 0 falls back
                // to the composer call. (x ^ 6) > 4 holds only for 0.
                boolean invalid = composer.h(elevationAnimatable) | composer.c(target)
                        | ((elevationDirty & 0xe ^ 6) > 4 && composer.g(enabled) || (elevationDirty & 6) == 4)
                        | ((elevationDirty & 0x380 ^ 0x180) > 256 && composer.f(actualElevation) || (elevationDirty & 0x180) == 256)
                        | composer.h(lastInteraction);
                Object animateEffect = composer.O();
                if (invalid || animateEffect == empty) {
                    y30 animate = new y30(elevationAnimatable, target, enabled, actualElevation, lastInteraction, null, 0);
                    composer.k0(animate);
                    animateEffect = animate;
                }
                p57.i((rx1) animateEffect, composer, targetValue);
                animatable = elevationAnimatable.c;
                composer.p(false);
            }
            // Without an elevation object the shadow is 0.
            float shadowElevation = animatable != null ? ((s71) animatable.d.getValue()).c : 0.0F;
            Object semantics = composer.O();
            if (semantics == empty) {
                semantics = new o20(1);
                composer.k0(semantics);
            }
            // Only the slots at bits 1-3 and 7-12 are forwarded in place. The slot at bits 19-21
            // moves to bits 25-27.
            kt5.b(onClick, fd5.a(actualModifier, false, (dx1) semantics), enabled, actualShape, containerColor, contentColor,
                    shadowElevation, null, interactionSource,
                    p57.n0(-535639973, new b40(contentColor, actualPadding, content, 0), composer), composer,
                    dirty & 0x1f8e | dirty << 6 & 0xe000000);
        } else {
            composer.U();
        }
        rq4 scope = composer.t();
        if (scope != null) {
            scope.d = new a40(onClick, actualModifier, enabled, actualShape, actualColors, actualElevation, actualPadding, content, changed, defaults);
        }
    }

    /**
     * An id of 0 or an empty array gives an empty list. If entry 0 is a reference, each entry
     * names a string array that becomes one inner list, and zero ids are skipped. Otherwise the
     * whole array becomes a single inner list. Inner lists hold Base64-decoded byte arrays, and a
     * malformed entry makes Base64.decode throw IllegalArgumentException.
     */
    public static List readBase64Array(Resources res, int arraysId) {
        if (arraysId == 0) {
            return Collections.emptyList();
        }
        TypedArray array = res.obtainTypedArray(arraysId);
        List output = null;
        try {
            if (array.length() == 0) {
                return Collections.emptyList();
            }
            output = new ArrayList();
            // Only entry 0 decides the layout, so references and strings must not be mixed in one
            // array.
            if (array.getType(0) == TypedValue.TYPE_REFERENCE) {

                for (int i = 0; i < array.length(); i++) {
                    int resId = array.getResourceId(i, 0);
                    if (resId != 0) {
                        String[] certs = res.getStringArray(resId);
                        List byteArrayCerts = new ArrayList();
                        for (String certBase64 : certs) {
                            byteArrayCerts.add(Base64.decode(certBase64, Base64.DEFAULT));
                        }
                        output.add(byteArrayCerts);
                    }
                }
            } else {
                String[] certs = res.getStringArray(arraysId);
                List byteArrayCerts = new ArrayList();
                for (String certBase64 : certs) {
                    byteArrayCerts.add(Base64.decode(certBase64, Base64.DEFAULT));
                }
                output.add(byteArrayCerts);
            }
            return output;
        } finally {
            // The array is recycled on every path, including the early empty return and a decode
            // exception.
            array.recycle();
        }
    }

    /**
     * defaults bit 4 forces showDownArrow to false, and bit 8 makes onClick null.
     */
    public static final void ActionChip(String label, boolean isSelected, boolean showDownArrow, bx1 onClick, xh0 menuContent, k02 composer, int changed, int defaults) {
        composer.b0(1041565340);
        int dirty = (composer.f(label) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(isSelected) ? 32 : 16;
        }
        int arrowDefault = defaults & 4;
        if (arrowDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.g(showDownArrow) ? 256 : 128;
        }
        int onClickDefault = defaults & 8;
        int fullDirty;
        bx1 actualOnClick;
        if (onClickDefault != 0) {
            fullDirty = dirty | 0xc00;
            actualOnClick = onClick;
        } else {
            actualOnClick = onClick;
            fullDirty = dirty | (composer.h(onClick) ? 2048 : 1024);
        }
        boolean actualShowArrow;
        if (composer.R(fullDirty & 1, (fullDirty & 0x2493) != 9362)) {
            boolean arrow = arrowDefault != 0 ? false : showDownArrow;
            if (onClickDefault != 0) {
                actualOnClick = null;
            }
            bv0 colors = (bv0) composer.j(zu0.c);
            Object cached = composer.O();
            g56 empty = qj0.a;
            if (cached == empty) {
                cached = vl2.a0(Boolean.FALSE);
                composer.k0(cached);
            }
            il3 expanded = (il3) cached;
            r93 boxPolicy = n10.c(h22.q, false);
            int boxKey = Long.hashCode(composer.T);
            m44 boxLocals = composer.l();
            sh3 base = sh3.a;
            vh3 boxModifier = d10.w(composer, base);
            kj0.e.getClass();
            composer.d0();
            boolean inserting = composer.S;
            zv1 nodeFactory = lr2.u2;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            ki0 setMeasurePolicy = p05.M1;
            hn2.u0(setMeasurePolicy, composer, boxPolicy);
            ki0 setLocals = p05.L1;
            hn2.u0(setLocals, composer, boxLocals);
            Integer key = boxKey;
            ki0 setCompositeKey = p05.N1;
            hn2.u0(setCompositeKey, composer, key);
            hn2.t0(composer);
            ki0 setModifier = p05.K1;
            hn2.u0(setModifier, composer, boxModifier);
            vh3 sized = hi5.g(base, 32.0F);
            long background = isSelected ? colors.i : colors.b;
            v05 roundedShape = w05.a;
            vh3 withBackground = pa.y(sized, background, roundedShape);
            vh3 border;
            if (isSelected) {
                border = base;
            } else {
                border = us4.l(base, 1.0F, colors.g, roundedShape);
            }
            vh3 chipModifier = withBackground.d(border);
            // The click lambda is rebuilt when the arrow slot or the onClick slot reads 4, and on
            // first composition.
            int clickInvalid = ((fullDirty & 0x380) == 256 ? 1 : 0) | ((fullDirty & 0x1c00) == 2048 ? 1 : 0);
            Object click = composer.O();
            if (clickInvalid == 0 && click != empty) {
                actualShowArrow = arrow;
            } else {
                actualShowArrow = arrow;
                click = new y61(2, actualOnClick, expanded, actualShowArrow);
                composer.k0(click);
            }
            vh3 rowModifier = we2.s0(ng2.F(chipModifier, null, (bx1) click, 255), 12.0F, 0.0F, 2);
            xy centerVertically = h22.O1;
            c15 rowPolicy = b15.a(new sn(4.0F, new ka1(8)), centerVertically, composer, 48);
            int rowKey = Long.hashCode(composer.T);
            m44 rowLocals = composer.l();
            vh3 rowMaterialized = d10.w(composer, rowModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            hn2.u0(setMeasurePolicy, composer, rowPolicy);
            hn2.u0(setLocals, composer, rowLocals);
            jf0.q(rowKey, composer, setCompositeKey, composer);
            hn2.u0(setModifier, composer, rowMaterialized);
            q86 style = vv0.ChannelSubtitle.a();
            y76.b(label, null, isSelected ? colors.j : colors.e, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, style, composer,
                    fullDirty & 0xe, 24576, 114682);
            lb2 icon;
            // With the arrow flag set the chip shows a close icon, and otherwise a down arrow.
            // Each vector is built on first use and kept in a static field.
            if (actualShowArrow) {
                icon = UiUtils.closeIcon;
                if (icon == null) {
                    kb2 kb = new kb2("Rounded.Close", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = hl6.a;
                    qk5 fill = new qk5(ef0.b);
                    r52 r1 = new r52(1);
                    r1.r(18.3F, 5.71F);
                    r1.l(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                    r1.p(12.0F, 10.59F);
                    r1.p(7.11F, 5.7F);
                    r1.l(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                    r1.l(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                    r1.p(10.59F, 12.0F);
                    r1.p(5.7F, 16.89F);
                    r1.l(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                    r1.l(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                    r1.p(12.0F, 13.41F);
                    r1.q(4.89F, 4.89F);
                    r1.l(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                    r1.l(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                    r1.p(13.41F, 12.0F);
                    r1.q(4.89F, -4.89F);
                    r1.l(0.38F, -0.38F, 0.38F, -1.02F, 0.0F, -1.4F);
                    r1.j();
                    kb2.a(kb, r1.a, fill, 1.0F, 2, 1.0F);
                    icon = kb.b();
                    UiUtils.closeIcon = icon;
                }
            } else {
                icon = hi2.a;
                if (icon == null) {
                    kb2 kb = new kb2("Rounded.KeyboardArrowDown", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = hl6.a;
                    qk5 fill = new qk5(ef0.b);
                    r52 r2 = new r52(1);
                    r2.r(8.12F, 9.29F);
                    r2.p(12.0F, 13.17F);
                    r2.q(3.88F, -3.88F);
                    r2.l(0.39F, -0.39F, 1.02F, -0.39F, 1.41F, 0.0F);
                    r2.l(0.39F, 0.39F, 0.39F, 1.02F, 0.0F, 1.41F);
                    r2.q(-4.59F, 4.59F);
                    r2.l(-0.39F, 0.39F, -1.02F, 0.39F, -1.41F, 0.0F);
                    r2.p(6.7F, 10.7F);
                    r2.l(-0.39F, -0.39F, -0.39F, -1.02F, 0.0F, -1.41F);
                    r2.l(0.39F, -0.38F, 1.03F, -0.39F, 1.42F, 0.0F);
                    r2.j();
                    kb2.a(kb, r2.a, fill, 1.0F, 2, 1.0F);
                    icon = kb.b();
                    hi2.a = icon;
                }
            }
            long iconColor = isSelected ? colors.j : colors.e;
            na2.a(icon, null, hi5.k(base, 14.0F), iconColor, composer, 432, 0);
            composer.p(true);
            boolean isExpanded = (Boolean) expanded.getValue();
            Object dismiss = composer.O();
            if (dismiss == empty) {
                dismiss = new me(expanded, 25);
                composer.k0(dismiss);
            }
            mc.a(isExpanded, (bx1) dismiss, null, 0L, null, null, null, 0L, 0.0F,
                    p57.n0(-884520633, new cb0(3, menuContent, expanded), composer), composer, 48);
            composer.p(true);
        } else {
            composer.U();
            actualShowArrow = showDownArrow;
        }
        rq4 scope = composer.t();
        if (scope != null) {
            scope.d = new tc3(label, isSelected, actualShowArrow, actualOnClick, menuContent, changed, defaults);
        }
    }

    /**
     * Call this with the parser on a START_TAG. Depth rises on each START_TAG (2) and falls on
     * each END_TAG (3), so it returns right after the matching end tag. Text and other events
     * leave the depth unchanged.
     */
    public static void skipElement(XmlPullParser parser) throws IOException, XmlPullParserException {
        int depth = 1;
        while (depth > 0) {
            int next = parser.next();
            if (next != 2) {
                if (next != 3) {
                    continue;
                }
                depth--;
                continue;
            }
            depth++;
        }
    }

    public static final void LabelRow(List labels, k02 composer, int changed) {
        labels.getClass();
        composer.b0(1265983044);
        int dirty = (composer.h(labels) ? 4 : 2) | changed;
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            // An empty list draws nothing but still records the restart.
            if (labels.isEmpty()) {
                rq4 scope = composer.t();
                if (scope != null) {
                    scope.d = new zq2(changed, 1, labels);
                    return;
                }
                return;
            }
            bv0 colors = (bv0) composer.j(zu0.c);
            l75 scrollState = zy2.U(composer);
            sh3 base = sh3.a;
            vh3 rowModifier = zy2.V(base, scrollState, false);
            c15 rowPolicy = b15.a(new sn(8.0F, new ka1(8)), h22.N1, composer, 0);
            int rowKey = Long.hashCode(composer.T);
            m44 rowLocals = composer.l();
            vh3 materialized = d10.w(composer, rowModifier);
            kj0.e.getClass();
            composer.d0();
            if (composer.S) {
                composer.k(lr2.u2);
            } else {
                composer.n0();
            }
            hn2.u0(p05.M1, composer, rowPolicy);
            hn2.u0(p05.L1, composer, rowLocals);
            Integer key = rowKey;
            hn2.u0(p05.N1, composer, key);
            hn2.t0(composer);
            hn2.u0(p05.K1, composer, materialized);
            composer.Z(-1024399049);
            Iterator iterator = labels.iterator();
            while (iterator.hasNext()) {
                String text = ((g12) iterator.next()).b;
                q86 style = vv0.ChannelSubtitle.a();
                long textColor = colors.e;
                y76.b(text, we2.r0(pa.y(base, colors.c, w05.a), 12.0F, 3.0F), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, style, composer, 0, 0, 131064);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.U();
        }
        rq4 scope = composer.t();
        if (scope != null) {
            scope.d = new zq2(changed, 2, labels);
        }
    }

    /**
     * Treats the high and low 32 bits as two floats. Equal halves print as circular. NaN never
     * equals itself, so a pair of NaNs prints as elliptical.
     */
    public static String cornerRadiusToString(long packed) {
        int xBits = (int) (packed >> 32);
        float x = Float.intBitsToFloat(xBits);
        int yBits = (int) (packed & 0xffffffffL);
        if (x == Float.intBitsToFloat(yBits)) {
            return jf0.i("CornerRadius.circular(", jv6.V(Float.intBitsToFloat(xBits)), ")");
        }
        return jf0.j("CornerRadius.elliptical(", jv6.V(Float.intBitsToFloat(xBits)), ", ", jv6.V(Float.intBitsToFloat(yBits)),
                ")");
    }

    public static final void ItemGrid(List items, dx1 itemKey, dx1 onLoadMore, vh3 modifier, xh0 itemContent, k02 composer, int changed) {
        items.getClass();
        itemKey.getClass();
        onLoadMore.getClass();
        composer.b0(-2069470542);
        int dirty = changed | (composer.h(items) ? 4 : 2) | (composer.h(onLoadMore) ? 256 : 128) | 0xc00;
        vh3 actualModifier;
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            ct2 gridState = et2.a(composer);
            boolean sizeChanged = composer.d(items.size());
            Object cached = composer.O();
            g56 empty = qj0.a;
            // The near-end state is rebuilt whenever the item count changes.
            if (sizeChanged || cached == empty) {
                cached = vj5.b(new bd3(gridState, items, 0));
                composer.k0(cached);
            }
            hn5 nearEnd = (hn5) cached;
            Boolean nearEndValue = (Boolean) nearEnd.getValue();
            nearEndValue.getClass();
            Integer count = items.size();
            boolean invalid = composer.f(nearEnd) | composer.h(items) | composer.h(onLoadMore);
            Object effect = composer.O();
            if (invalid || effect == empty) {
                cd3 loadMore = new cd3(items, onLoadMore, nearEnd, null, 0);
                composer.k0(loadMore);
                effect = loadMore;
            }
            p57.k(nearEndValue, count, (rx1) effect, composer);
            z22 columns = new z22(110.0F);
            oo1 fillMax = hi5.c;
            f04 padding = new f04(16.0F, 16.0F, 16.0F, 16.0F);
            sn smallSpacing = new sn(12.0F, new ka1(8));
            sn largeSpacing = new sn(16.0F, new ka1(8));
            boolean itemsChanged = composer.h(items);
            Object grid = composer.O();
            if (itemsChanged || grid == empty) {
                grid = new rc3(items, itemKey, itemContent, 0);
                composer.k0(grid);
            }
            gg2.a(columns, fillMax, gridState, padding, largeSpacing, smallSpacing, null, false, null, (dx1) grid, composer, 0, 912);
            actualModifier = sh3.a;
        } else {
            composer.U();
            actualModifier = modifier;
        }
        rq4 scope = composer.t();
        if (scope != null) {
            scope.d = new fb0(items, itemKey, onLoadMore, actualModifier, itemContent, changed);
        }
    }

    /**
     * Example: "abcdef" with maxLength 3 gives "abc...". The result can exceed maxLength by the
     * three dots.
     */
    public static final String truncateForMessage(String text, int maxLength) {
        if (text.length() <= maxLength) {
            return text.toString();
        }
        return text.subSequence(0, maxLength).toString() + "...";
    }

    /**
     * A chip appears only when its option list is non-empty; the rating chip appears only when
     * showRatingFilter is true. A chip is highlighted only when filter has that chip's type and,
     * for genre and category, matches one of the options. Otherwise the chip shows its default
     * label.
     */
    public static final void FilterBar(bb3 filter, dx1 onFilterChange, List genreOptions, List categoryOptions, List yearOptions, boolean showRatingFilter, List languageOptions, k02 composer, int changed) {
        onFilterChange.getClass();
        genreOptions.getClass();
        categoryOptions.getClass();
        yearOptions.getClass();
        languageOptions.getClass();
        composer.b0(-2004211718);
        int dirty = changed | (composer.f(filter) ? 4 : 2) | (composer.h(onFilterChange) ? 32 : 16) | (composer.h(genreOptions) ? 256 : 128)
                | (composer.h(categoryOptions) ? 2048 : 1024) | (composer.h(yearOptions) ? 16384 : 8192)
                | (composer.g(showRatingFilter) ? 131072 : 65536) | (composer.h(languageOptions) ? 1048576 : 524288);
        if (composer.R(dirty & 1, (0x92493 & dirty) != 599186)) {
            // The rating choices are fixed at 8, 7 and 6.
            List ratingOptions = og2.b0(new Integer[]{8, 7, 6});
            vh3 rowModifier = we2.r0(zy2.V(hi5.e(sh3.a, 1.0F), zy2.U(composer), false), 16.0F, 8.0F);
            c15 rowPolicy = b15.a(new sn(8.0F, new ka1(8)), h22.N1, composer, 0);
            int rowKey = Long.hashCode(composer.T);
            m44 rowLocals = composer.l();
            vh3 materialized = d10.w(composer, rowModifier);
            kj0.e.getClass();
            composer.d0();
            if (composer.S) {
                composer.k(lr2.u2);
            } else {
                composer.n0();
            }
            hn2.u0(p05.M1, composer, rowPolicy);
            hn2.u0(p05.L1, composer, rowLocals);
            Integer key = rowKey;
            hn2.u0(p05.N1, composer, key);
            hn2.t0(composer);
            hn2.u0(p05.K1, composer, materialized);
            // The clear chip appears only while a filter is set.
            if (filter != null) {
                composer.Z(897734361);
                String clearLabel = jn2.f0(2131689752, composer);
                int clearInvalid = (dirty & 0x70) == 32 ? 1 : 0;
                Object clear = composer.O();
                if (clearInvalid != 0 || clear == qj0.a) {
                    clear = new f32(onFilterChange, 7);
                    composer.k0(clear);
                }
                ActionChip(clearLabel, false, true, (bx1) clear, sq.h, composer, 25008, 0);
                composer.p(false);
            } else {
                composer.Z(897967884);
                composer.p(false);
            }
            boolean noGenres = genreOptions.isEmpty();
            String languageName = null;
            if (!noGenres) {
                composer.Z(898028365);
                wa3 genreFilter;
                if (filter instanceof wa3) {
                    genreFilter = (wa3) filter;
                } else {
                    genreFilter = null;
                }
                String genreName;
                if (genreFilter != null) {
                    Iterator iterator = genreOptions.iterator();
                    Object match;
                    do {
                        if (!iterator.hasNext()) {
                            match = null;
                            break;
                        }
                        match = iterator.next();
                    } while (((h90) match).a != genreFilter.a);
                    h90 genre = (h90) match;
                    if (genre != null) {
                        genreName = genre.d;
                    } else {
                        genreName = null;
                    }
                } else {
                    genreName = null;
                }
                String chipLabel;
                if (genreName == null) {
                    chipLabel = xy1.l(composer, 167522468, 2131689746, composer, false);
                } else {
                    composer.Z(167522158);
                    composer.p(false);
                    chipLabel = genreName;
                }
                // defaults 12 leaves the chip's onClick null and its arrow flag false.
                ActionChip(chipLabel, genreName != null, false, null, p57.n0(-201513870, new sc3(0, onFilterChange, genreOptions), composer), composer, 24576, 12);
                composer.p(false);
            } else {
                composer.Z(898734700);
                composer.p(false);
            }
            if (!categoryOptions.isEmpty()) {
                composer.Z(898790345);
                xa3 categoryFilter;
                if (filter instanceof xa3) {
                    categoryFilter = (xa3) filter;
                } else {
                    categoryFilter = null;
                }
                String categoryName;
                if (categoryFilter != null) {
                    Iterator iterator = categoryOptions.iterator();
                    Object match;
                    do {
                        if (!iterator.hasNext()) {
                            match = null;
                            break;
                        }
                        match = iterator.next();
                    } while (!((d12) match).a.equals(categoryFilter.a));
                    d12 category = (d12) match;
                    if (category != null) {
                        categoryName = category.b;
                    } else {
                        categoryName = null;
                    }
                } else {
                    categoryName = null;
                }
                String chipLabel;
                if (categoryName == null) {
                    chipLabel = xy1.l(composer, 167547009, 2131689748, composer, false);
                } else {
                    composer.Z(167546699);
                    composer.p(false);
                    chipLabel = categoryName;
                }
                ActionChip(chipLabel, categoryName != null, false, null, p57.n0(560367441, new sc3(1, onFilterChange, categoryOptions), composer), composer, 24576, 12);
                composer.p(false);
            } else {
                composer.Z(899469772);
                composer.p(false);
            }
            if (!yearOptions.isEmpty()) {
                composer.Z(899527215);
                ab3 yearFilter;
                if (filter instanceof ab3) {
                    yearFilter = (ab3) filter;
                } else {
                    yearFilter = null;
                }
                String selectedLabel;
                if (yearFilter == null) {
                    composer.Z(899586796);
                    composer.p(false);
                    selectedLabel = null;
                } else {
                    composer.Z(899586797);
                    selectedLabel = jn2.g0(2131689747, new Object[]{yearFilter.a}, composer);
                    composer.p(false);
                }
                String chipLabel;
                if (selectedLabel == null) {
                    chipLabel = xy1.l(composer, 167570272, 2131689753, composer, false);
                } else {
                    composer.Z(167569962);
                    composer.p(false);
                    chipLabel = selectedLabel;
                }
                ActionChip(chipLabel, selectedLabel != null, false, null, p57.n0(1322248752, new sc3(2, onFilterChange, yearOptions), composer), composer, 24576, 12);
                composer.p(false);
            } else {
                composer.Z(900231628);
                composer.p(false);
            }
            if (showRatingFilter) {
                composer.Z(900279926);
                za3 ratingFilter;
                if (filter instanceof za3) {
                    ratingFilter = (za3) filter;
                } else {
                    ratingFilter = null;
                }
                String selectedLabel;
                if (ratingFilter == null) {
                    composer.Z(900338112);
                    composer.p(false);
                    selectedLabel = null;
                } else {
                    composer.Z(900338113);
                    selectedLabel = jn2.g0(2131689750, new Object[]{(int) ratingFilter.a}, composer);
                    composer.p(false);
                }
                String chipLabel;
                if (selectedLabel == null) {
                    chipLabel = xy1.l(composer, 167594882, 2131689751, composer, false);
                } else {
                    composer.Z(167594572);
                    composer.p(false);
                    chipLabel = selectedLabel;
                }
                ActionChip(chipLabel, selectedLabel != null, false, null, p57.n0(2084130063, new sc3(3, onFilterChange, ratingOptions), composer), composer, 24576, 12);
                composer.p(false);
            } else {
                composer.Z(901008364);
                composer.p(false);
            }
            if (!languageOptions.isEmpty()) {
                composer.Z(901064257);
                ya3 languageFilter;
                if (filter instanceof ya3) {
                    languageFilter = (ya3) filter;
                } else {
                    languageFilter = null;
                }
                if (languageFilter != null) {
                    languageName = languageFilter.a;
                }
                String chipLabel;
                if (languageName == null) {
                    chipLabel = xy1.l(composer, 167617476, 2131689749, composer, false);
                } else {
                    composer.Z(167617166);
                    composer.p(false);
                    chipLabel = languageName;
                }
                ActionChip(chipLabel, languageName != null, false, null, p57.n0(-1448955922, new sc3(4, onFilterChange, languageOptions), composer), composer, 24576, 12);
                composer.p(false);
            } else {
                composer.Z(901659116);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.U();
        }
        rq4 scope = composer.t();
        if (scope != null) {
            scope.d = new ad3(filter, onFilterChange, genreOptions, categoryOptions, yearOptions, showRatingFilter, languageOptions, changed);
        }
    }

    public static final long adjustTextRange(long target, long deleted) {
        int start = i86.f(target);
        int end = i86.e(target);
        int deletedStart = i86.f(deleted);
        int targetEnd = i86.e(target);
        int length;
        // The two ranges overlap only when f(deleted) < e(target) and f(target) < e(deleted).
        // Bitwise & evaluates both comparisons every time.
        if (((deletedStart < targetEnd ? 1 : 0) & (i86.f(target) < i86.e(deleted) ? 1 : 0)) != 0) {
            // When deleted covers target completely, target collapses to an empty range at
            // f(deleted).
            if (((i86.f(deleted) <= i86.f(target) ? 1 : 0) & (i86.e(target) <= i86.e(deleted) ? 1 : 0)) != 0) {
                start = i86.f(deleted);
                end = start;
            } else if (((i86.f(target) <= i86.f(deleted) ? 1 : 0) & (i86.e(deleted) <= i86.e(target) ? 1 : 0)) != 0) {
                length = i86.d(deleted);
                end -= length;
            } else {
                int removedStart = i86.f(deleted);
                // Partial overlap: if deleted starts after target, target is cut off at
                // f(deleted). Otherwise target now starts at f(deleted) and its end moves back by
                // d(deleted).
                if (start >= i86.e(deleted) || removedStart > start) {
                    end = i86.f(deleted);
                } else {
                    start = i86.f(deleted);
                    length = i86.d(deleted);
                    end -= length;
                }
            }
        } else if (end > i86.f(deleted)) {
            start -= i86.d(deleted);
            length = i86.d(deleted);
            end -= length;
        }
        return tg2.f(start, end);
    }

    public static final void PosterCard(String title, String imageUrl, String subtitle, Float progress, boolean watched, boolean favorite, bx1 onClick, bx1 onFavoriteToggle, vh3 modifier,
            k02 composer, int changed) {
        onClick.getClass();
        onFavoriteToggle.getClass();
        composer.b0(-380587923);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(imageUrl) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(subtitle) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(progress) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(watched) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.g(favorite) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.h(onClick) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.h(onFavoriteToggle) ? 8388608 : 4194304;
        }
        int fullDirty = (0x6000000 & changed) == 0 ? dirty | (composer.f(modifier) ? 67108864 : 33554432) : dirty;
        if (composer.R(fullDirty & 1, (fullDirty & 0x2492493) != 38347922)) {
            bv0 colors = (bv0) composer.j(zu0.c);
            Object cached = composer.O();
            g56 empty = qj0.a;
            if (cached == empty) {
                cached = vl2.a0(Boolean.FALSE);
                composer.k0(cached);
            }
            il3 menuExpanded = (il3) cached;
            yy topStart = h22.q;
            r93 boxPolicy = n10.c(topStart, false);
            int boxKey = Long.hashCode(composer.T);
            m44 boxLocals = composer.l();
            vh3 boxModifier = d10.w(composer, modifier);
            kj0.e.getClass();
            composer.d0();
            boolean inserting = composer.S;
            zv1 nodeFactory = lr2.u2;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            ki0 setMeasurePolicy = p05.M1;
            hn2.u0(setMeasurePolicy, composer, boxPolicy);
            ki0 setLocals = p05.L1;
            hn2.u0(setLocals, composer, boxLocals);
            Integer key = boxKey;
            ki0 setCompositeKey = p05.N1;
            hn2.u0(setCompositeKey, composer, key);
            hn2.t0(composer);
            ki0 setModifier = p05.K1;
            hn2.u0(setModifier, composer, boxModifier);
            Object longPress = composer.O();
            if (longPress == empty) {
                longPress = new me(menuExpanded, 26);
                composer.k0(longPress);
            }
            bx1 onLongClick = (bx1) longPress;
            sh3 base = sh3.a;
            vh3 clickable = ng2.F(base, onLongClick, onClick, 239);
            ag0 columnPolicy = yf0.a(un.c, h22.Q1, composer, 0);
            int columnKey = Long.hashCode(composer.T);
            m44 columnLocals = composer.l();
            vh3 columnModifier = d10.w(composer, clickable);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            hn2.u0(setMeasurePolicy, composer, columnPolicy);
            hn2.u0(setLocals, composer, columnLocals);
            jf0.q(columnKey, composer, setCompositeKey, composer);
            hn2.u0(setModifier, composer, columnModifier);
            vh3 posterShape = zy2.q(p57.u(hi5.e(base, 1.0F), 0.6666667F), w05.a(8.0F));
            long surface = colors.c;
            long accent = colors.h;
            t72 rectangle = h83.o;
            vh3 posterModifier = pa.y(posterShape, surface, rectangle);
            r93 posterPolicy = n10.c(h22.Y, false);
            int posterKey = Long.hashCode(composer.T);
            m44 posterLocals = composer.l();
            vh3 posterMaterialized = d10.w(composer, posterModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            hn2.u0(setMeasurePolicy, composer, posterPolicy);
            hn2.u0(setLocals, composer, posterLocals);
            jf0.q(posterKey, composer, setCompositeKey, composer);
            hn2.u0(setModifier, composer, posterMaterialized);
            if (imageUrl != null) {
                composer.Z(-383427330);
                // Moves the title slot from bits 1-3 to bits 4-6 and the imageUrl slot from bits
                // 4-6 to bits 1-3, matching the argument order of bg2.b (imageUrl, then title).
                bg2.b(imageUrl, title, hi5.c, rn0.a, composer, fullDirty << 3 & 0x70 | (fullDirty >> 3 & 0xe | 0x180180));
                composer.p(false);
            } else {
                composer.Z(-383161102);
                na2.a(hv0.Movies.c, null, null, colors.f, composer, 48, 4);
                composer.p(false);
            }
            z10 boxScope = z10.a;
            if (watched) {
                composer.Z(-382877421);
                lb2 watchedIcon = gt6.x();
                String description = jn2.f0(2131689776, composer);
                long iconColor = colors.j;
                na2.a(watchedIcon, description, hi5.k(we2.q0(pa.y(we2.q0(boxScope.a(base, h22.y), 4.0F), accent, w05.a), 2.0F), 12.0F), iconColor, composer, 0, 0);
                composer.p(false);
            } else {
                composer.Z(-382367533);
                composer.p(false);
            }
            if (favorite) {
                composer.Z(-382300108);
                lb2 favoriteIcon = hv0.Favorites.c;
                String description = jn2.f0(2131689764, composer);
                long iconColor = colors.h;
                na2.a(favoriteIcon, description, hi5.k(we2.q0(boxScope.a(base, topStart), 4.0F), 14.0F), iconColor, composer, 0, 0);
                composer.p(false);
            } else {
                composer.Z(-381883437);
                composer.p(false);
            }
            if (progress == null) {
                composer.Z(-381837186);
                composer.p(false);
            } else {
                composer.Z(-381837185);
                float fraction = progress.floatValue();
                vh3 trackModifier = pa.y(hi5.g(hi5.e(boxScope.a(base, h22.K1), 1.0F), 4.0F), ef0.c(0.6F, colors.c), rectangle);
                r93 trackPolicy = n10.c(topStart, false);
                int trackKey = Long.hashCode(composer.T);
                m44 trackLocals = composer.l();
                vh3 trackMaterialized = d10.w(composer, trackModifier);
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.n0();
                }
                hn2.u0(setMeasurePolicy, composer, trackPolicy);
                hn2.u0(setLocals, composer, trackLocals);
                jf0.q(trackKey, composer, setCompositeKey, composer);
                hn2.u0(setModifier, composer, trackMaterialized);
                n10.a(pa.y(hi5.g(hi5.e(base, ik2.i(fraction, 0.0F, 1.0F)), 4.0F), accent, rectangle), composer, 0);
                composer.p(true);
                composer.p(false);
            }
            composer.p(true);
            q86 titleStyle = vv0.ChannelTitle.a();
            long titleColor = colors.d;
            y76.b(title, we2.u0(base, 0.0F, 4.0F, 0.0F, 0.0F, 13), titleColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, titleStyle,
                    composer, fullDirty & 0xe, 24960, 110584);
            // The subtitle row appears only for non-null, non-empty text.
            if (subtitle != null && subtitle.length() != 0) {
                composer.Z(1222569554);
                q86 subtitleStyle = vv0.ChannelSubtitle.a();
                y76.b(subtitle, null, colors.f, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, subtitleStyle, composer, fullDirty >> 6 & 0xe, 24576,
                        114682);
                composer.p(false);
            } else {
                composer.Z(1222774681);
                composer.p(false);
            }
            composer.p(true);
            boolean isExpanded = (Boolean) menuExpanded.getValue();
            Object dismiss = composer.O();
            if (dismiss == empty) {
                dismiss = new me(menuExpanded, 27);
                composer.k0(dismiss);
            }
            mc.a(isExpanded, (bx1) dismiss, null, 0L, null, null, null, 0L, 0.0F,
                    p57.n0(-1023807592, new uc3(0, onFavoriteToggle, menuExpanded, favorite), composer), composer, 48);
            composer.p(true);
        } else {
            composer.U();
        }
        rq4 scope = composer.t();
        if (scope != null) {
            scope.d = new vc3(title, imageUrl, subtitle, progress, watched, favorite, onClick, onFavoriteToggle, modifier, changed);
        }
    }

    public static final void SectionRow(String title, List items, dx1 itemKey, bx1 onSeeAll, xh0 itemContent, k02 composer, int changed, int defaults) {
        title.getClass();
        items.getClass();
        itemKey.getClass();
        composer.b0(-322192194);
        int dirty = changed | (composer.f(title) ? 4 : 2) | (composer.h(items) ? 32 : 16);
        int seeAllDefault = defaults & 8;
        int fullDirty;
        bx1 actualOnSeeAll;
        if (seeAllDefault != 0) {
            fullDirty = dirty | 0xc00;
            actualOnSeeAll = onSeeAll;
        } else {
            actualOnSeeAll = onSeeAll;
            fullDirty = dirty | (composer.h(onSeeAll) ? 2048 : 1024);
        }
        if (composer.R(fullDirty & 1, (fullDirty & 0x2493) != 9362)) {
            // defaults bit 8 makes onSeeAll null, which hides the see-all link.
            if (seeAllDefault != 0) {
                actualOnSeeAll = null;
            }
            bv0 colors = (bv0) composer.j(zu0.c);
            sh3 base = sh3.a;
            vh3 columnModifier = hi5.e(base, 1.0F);
            ag0 columnPolicy = yf0.a(un.c, h22.Q1, composer, 0);
            int columnKey = Long.hashCode(composer.T);
            m44 columnLocals = composer.l();
            vh3 columnMaterialized = d10.w(composer, columnModifier);
            kj0.e.getClass();
            composer.d0();
            boolean inserting = composer.S;
            zv1 nodeFactory = lr2.u2;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            ki0 setMeasurePolicy = p05.M1;
            hn2.u0(setMeasurePolicy, composer, columnPolicy);
            ki0 setLocals = p05.L1;
            hn2.u0(setLocals, composer, columnLocals);
            Integer key = columnKey;
            ki0 setCompositeKey = p05.N1;
            hn2.u0(setCompositeKey, composer, key);
            hn2.t0(composer);
            ki0 setModifier = p05.K1;
            hn2.u0(setModifier, composer, columnMaterialized);
            vh3 headerModifier = we2.s0(hi5.e(base, 1.0F), 16.0F, 0.0F, 2);
            xy centerVertically = h22.O1;
            c15 headerPolicy = b15.a(un.a, centerVertically, composer, 48);
            int headerKey = Long.hashCode(composer.T);
            m44 headerLocals = composer.l();
            vh3 headerMaterialized = d10.w(composer, headerModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            hn2.u0(setMeasurePolicy, composer, headerPolicy);
            hn2.u0(setLocals, composer, headerLocals);
            jf0.q(headerKey, composer, setCompositeKey, composer);
            hn2.u0(setModifier, composer, headerMaterialized);
            q86 titleStyle = vv0.NowPlayingTitle.a();
            y76.b(title, null, colors.d, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, fullDirty & 0xe, 0, 131066);
            wn2.e(composer, new as2(1.0F, true));
            if (actualOnSeeAll != null) {
                composer.Z(292385227);
                String seeAll = jn2.f0(2131689770, composer);
                q86 seeAllStyle = vv0.ChannelSubtitle.a();
                long seeAllColor = colors.f;
                y76.b(seeAll, we2.r0(ng2.F(zy2.q(base, w05.a), null, actualOnSeeAll, 255), 8.0F, 4.0F), seeAllColor, 0L, null, null, 0L, null, 0L,
                        0, false, 0, 0, null, seeAllStyle, composer, 0, 0, 131064);
                composer.p(false);
            } else {
                composer.Z(292817150);
                composer.p(false);
            }
            composer.p(true);
            f04 padding = new f04(16.0F, 8.0F, 16.0F, 8.0F);
            sn spacing = new sn(16.0F, new ka1(8));
            boolean itemsChanged = composer.h(items);
            Object row = composer.O();
            if (itemsChanged || row == qj0.a) {
                row = new rc3(items, itemKey, itemContent, 1);
                composer.k0(row);
            }
            bg2.f(null, null, padding, spacing, null, null, false, null, (dx1) row, composer, 0);
            composer.p(true);
        } else {
            composer.U();
        }
        rq4 scope = composer.t();
        if (scope != null) {
            scope.d = new wo(title, items, itemKey, actualOnSeeAll, itemContent, changed, defaults);
        }
    }

    public static final void ProgressPanel(nb3 progress, k02 composer, int changed) {
        composer.b0(-148437805);
        int dirty = changed | (composer.f(progress) ? 4 : 2);
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            bv0 colors = (bv0) composer.j(zu0.c);
            sh3 base = sh3.a;
            vh3 columnModifier = we2.r0(hi5.e(base, 1.0F), 16.0F, 8.0F);
            ag0 columnPolicy = yf0.a(un.c, h22.Q1, composer, 0);
            int columnKey = Long.hashCode(composer.T);
            m44 columnLocals = composer.l();
            vh3 columnMaterialized = d10.w(composer, columnModifier);
            kj0.e.getClass();
            composer.d0();
            boolean inserting = composer.S;
            zv1 nodeFactory = lr2.u2;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            ki0 setMeasurePolicy = p05.M1;
            hn2.u0(setMeasurePolicy, composer, columnPolicy);
            ki0 setLocals = p05.L1;
            hn2.u0(setLocals, composer, columnLocals);
            Integer key = columnKey;
            ki0 setCompositeKey = p05.N1;
            hn2.u0(setCompositeKey, composer, key);
            hn2.t0(composer);
            ki0 setModifier = p05.K1;
            hn2.u0(setModifier, composer, columnMaterialized);
            vh3 rowModifier = hi5.e(base, 1.0F);
            c15 rowPolicy = b15.a(un.a, h22.N1, composer, 0);
            int rowKey = Long.hashCode(composer.T);
            m44 rowLocals = composer.l();
            vh3 rowMaterialized = d10.w(composer, rowModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            hn2.u0(setMeasurePolicy, composer, rowPolicy);
            hn2.u0(setLocals, composer, rowLocals);
            jf0.q(rowKey, composer, setCompositeKey, composer);
            hn2.u0(setModifier, composer, rowMaterialized);
            String label = jn2.f0(2131689772, composer);
            vv0 subtitleRole = vv0.ChannelSubtitle;
            q86 labelStyle = subtitleRole.a();
            y76.b(label, null, colors.e, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 131066);
            wn2.e(composer, new as2(1.0F, true));
            String counter = jn2.g0(2131689771, new Object[]{progress.a, progress.b}, composer);
            q86 counterStyle = subtitleRole.a();
            y76.b(counter, null, colors.f, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, counterStyle, composer, 0, 0, 131066);
            composer.p(true);
            wn2.e(composer, hi5.g(base, 4.0F));
            // The fraction lambda is rebuilt only when the progress slot reads 4.
            int progressInvalid = (dirty & 0xe) == 4 ? 1 : 0;
            Object fraction = composer.O();
            if (progressInvalid != 0 || fraction == qj0.a) {
                fraction = new ad(29, progress);
                composer.k0(fraction);
            }
            uh4.b((bx1) fraction, hi5.e(base, 1.0F), colors.h, colors.c, 0, 0.0F, null, composer, 48);
            composer.p(true);
        } else {
            composer.U();
        }
        rq4 scope = composer.t();
        if (scope != null) {
            scope.d = new u1(progress, changed, 16);
        }
    }

    public static final void LayeredContent(vh3 modifier, jk4 provider, xh0 content, k02 composer, int changed) {
        xh0 defaultContent = jv6.d;
        composer.b0(-714464401);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(provider) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(defaultContent) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(content) ? 2048 : 1024;
        }
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            Object cached = composer.O();
            if (cached == qj0.a) {
                p05 policy = p05.h2;
                u24 state = new u24(null, policy);
                composer.k0(state);
                cached = state;
            }
            il3 holder = (il3) cached;
            // Moves the defaultContent slot (bits 7-9) to bits 1-3, where rememberHolder reads its
            // content state.
            fx remembered = rememberHolder(defaultContent, composer, dirty >> 6 & 0xe);
            nw0.a(provider.a(remembered), p57.n0(274270255, new gx(modifier, holder, content, remembered, 0), composer), composer, 56);
        } else {
            composer.U();
        }
        rq4 scope = composer.t();
        if (scope != null) {
            scope.d = new sd(modifier, provider, content, changed, 2);
        }
    }

    public static final void SearchScreen(vh3 modifier, k02 composer, int changed) {
        composer.b0(-115205316);
        int dirty = changed | 6;
        vh3 actualModifier;
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            qm app = (qm) composer.j(rm.a);
            Object[] inputs = new Object[0];
            Object cached = composer.O();
            g56 empty = qj0.a;
            if (cached == empty) {
                cached = new i74(13);
                composer.k0(cached);
            }
            il3 query = (il3) ti2.R(inputs, (bx1) cached, composer, 48);
            Object resultsCached = composer.O();
            if (resultsCached == empty) {
                resultsCached = vl2.a0(new hl(3, null));
                composer.k0(resultsCached);
            }
            il3 results = (il3) resultsCached;
            String queryValue = (String) query.getValue();
            boolean searchInvalid = composer.f(query) | composer.h(app);
            Object searchEffect = composer.O();
            if (searchInvalid || searchEffect == empty) {
                l85 search = new l85(app, query, results, null, 0);
                composer.k0(search);
                searchEffect = search;
            }
            p57.i((rx1) searchEffect, composer, queryValue);
            oo1 fillMax = hi5.c;
            ib1 localColors = zu0.c;
            vh3 background = pa.y(fillMax, ((bv0) composer.j(localColors)).a, h83.o);
            ag0 columnPolicy = yf0.a(un.c, h22.Q1, composer, 0);
            int columnKey = Long.hashCode(composer.T);
            m44 columnLocals = composer.l();
            vh3 columnMaterialized = d10.w(composer, background);
            kj0.e.getClass();
            composer.d0();
            if (composer.S) {
                composer.k(lr2.u2);
            } else {
                composer.n0();
            }
            hn2.u0(p05.M1, composer, columnPolicy);
            hn2.u0(p05.L1, composer, columnLocals);
            Integer key = columnKey;
            hn2.u0(p05.N1, composer, key);
            hn2.t0(composer);
            hn2.u0(p05.K1, composer, columnMaterialized);
            String currentQuery = (String) query.getValue();
            boolean queryChanged = composer.f(query);
            Object change = composer.O();
            if (queryChanged || change == empty) {
                change = new ne(query, 7);
                composer.k0(change);
            }
            dx1 onValueChange = (dx1) change;
            sh3 base = sh3.a;
            vh3 fieldModifier = we2.q0(hi5.e(base, 1.0F), 16.0F);
            xh0 label = ng2.y;
            xh0 leadingIcon = ng2.X;
            hn5 resultsState = results;
            hn5 queryState = query;
            fh2.c(currentQuery, onValueChange, fieldModifier, false, null, null, label, leadingIcon, null, false, null, null, null, true, 0, 0, null, null, composer,
                    113246208, 12582912, 8257144);
            int noResults = ((hl) resultsState.getValue()).a.isEmpty() && ((hl) resultsState.getValue()).b.isEmpty() ? 1 : 0;
            // The no-results message needs both result lists empty and a query that pq5.j0
            // rejects.
            if (!pq5.j0((String) queryState.getValue()) && noResults != 0) {
                composer.Z(-650772058);
                String message = jn2.g0(2131689966, new Object[]{(String) queryState.getValue()}, composer);
                q86 style = vv0.NowPlayingMeta.a();
                long textColor = ((bv0) composer.j(localColors)).f;
                y76.b(message, we2.s0(base, 16.0F, 0.0F, 2), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0,
                        131064);
                composer.p(false);
            } else {
                composer.Z(-650506512);
                composer.p(false);
            }
            Object formatterCached = composer.O();
            if (formatterCached == empty) {
                // The formatter is built once and kept in the slot, so it uses the system time
                // zone as it was at first composition.
                formatterCached = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT)
                        .withZone(ZoneId.systemDefault());
                composer.k0(formatterCached);
            }
            DateTimeFormatter formatter = (DateTimeFormatter) formatterCached;
            boolean listInvalid = composer.h(app) | composer.h(formatter);
            Object listContent = composer.O();
            if (listInvalid || listContent == empty) {
                listContent = new ze(resultsState, app, formatter, 18);
                composer.k0(listContent);
            }
            bg2.e(null, null, null, null, null, null, false, null, (dx1) listContent, composer, 0, 511);
            composer.p(true);
            actualModifier = base;
        } else {
            composer.U();
            actualModifier = modifier;
        }
        rq4 scope = composer.t();
        if (scope != null) {
            scope.d = new gv0(actualModifier, changed, 11);
        }
    }

    public static final void SectionHeader(String title, k02 composer, int changed) {
        composer.b0(-1143565900);
        int dirty = changed | (composer.f(title) ? 4 : 2);
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            q86 style = vv0.SectionHeader.a();
            long textColor = ((bv0) composer.j(zu0.c)).f;
            y76.b(title, we2.r0(sh3.a, 16.0F, 8.0F), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, dirty & 0xe,
                    0, 131064);
        } else {
            composer.U();
        }
        rq4 scope = composer.t();
        if (scope != null) {
            scope.d = new dn(title, changed, 8);
        }
    }

    public static final void SeriesDetailScreen(re5 series, qm app, mc3 viewModel, bx1 onBack, vh3 modifier, k02 composer, int changed) {
        composer.b0(-1047790339);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(series) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(app) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.f(viewModel) : composer.h(viewModel)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onBack) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.f(modifier) ? 16384 : 8192;
        }
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            bv0 colors = (bv0) composer.j(zu0.c);
            Object cached = composer.O();
            g56 empty = qj0.a;
            if (cached == empty) {
                cached = p57.C(composer);
                composer.k0(cached);
            }
            nq0 coroutineScope = (nq0) cached;
            Object seriesCached = composer.O();
            if (seriesCached == empty) {
                seriesCached = vl2.a0(series);
                composer.k0(seriesCached);
            }
            il3 seriesState = (il3) seriesCached;
            Object detailsCached = composer.O();
            if (detailsCached == empty) {
                detailsCached = vl2.a0(jh1.c);
                composer.k0(detailsCached);
            }
            il3 detailsState = (il3) detailsCached;
            Object episodesCached = composer.O();
            if (episodesCached == empty) {
                episodesCached = vl2.a0(null);
                composer.k0(episodesCached);
            }
            il3 episodesState = (il3) episodesCached;
            Object seasonCached = composer.O();
            if (seasonCached == empty) {
                seasonCached = vl2.a0(null);
                composer.k0(seasonCached);
            }
            il3 selectedSeasonState = (il3) seasonCached;
            kn5 favoritesFlow = viewModel.j0;
            boolean isFavorite = ((Set) sl2.l(favoritesFlow, favoritesFlow.getValue(), composer, 0, 0).getValue()).contains(mc3.f((re5) seriesState.getValue()));
            kn5 progressFlow = viewModel.X;
            il3 progressState = sl2.l(progressFlow, progressFlow.getValue(), composer, 0, 0);
            Long seriesId = series.a;
            int viewModelDirty = dirty & 0x380;
            boolean loadInvalid = (viewModelDirty == 256 || (dirty & 0x200) != 0 && composer.h(viewModel)) | composer.h(series) | composer.h(app);
            Object loadEffect = composer.O();
            hn5 episodesRef = episodesState;
            if (loadInvalid || loadEffect == empty) {
                loadEffect = new ul(viewModel, series, app, seriesState, detailsState, episodesState, selectedSeasonState, null);
                composer.k0(loadEffect);
            }
            p57.i((rx1) loadEffect, composer, seriesId);
            vh3 screen = modifier.d(hi5.c);
            long background = colors.a;
            t72 rectangle = h83.o;
            vh3 screenBackground = pa.y(screen, background, rectangle);
            wy start = h22.Q1;
            qn top = un.c;
            ag0 columnPolicy = yf0.a(top, start, composer, 0);
            int columnKey = Long.hashCode(composer.T);
            m44 columnLocals = composer.l();
            vh3 columnMaterialized = d10.w(composer, screenBackground);
            kj0.e.getClass();
            composer.d0();
            boolean inserting = composer.S;
            zv1 nodeFactory = lr2.u2;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            ki0 setMeasurePolicy = p05.M1;
            hn2.u0(setMeasurePolicy, composer, columnPolicy);
            ki0 setLocals = p05.L1;
            hn2.u0(setLocals, composer, columnLocals);
            Integer key = columnKey;
            ki0 setCompositeKey = p05.N1;
            hn2.u0(setCompositeKey, composer, key);
            hn2.t0(composer);
            ki0 setModifier = p05.K1;
            hn2.u0(setModifier, composer, columnMaterialized);
            sh3 base = sh3.a;
            vh3 headerModifier = we2.r0(pa.y(hi5.e(base, 1.0F), colors.b, rectangle), 8.0F, 4.0F);
            xy centerVertically = h22.O1;
            c15 headerPolicy = b15.a(un.a, centerVertically, composer, 48);
            int headerKey = Long.hashCode(composer.T);
            m44 headerLocals = composer.l();
            vh3 headerMaterialized = d10.w(composer, headerModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            hn2.u0(setMeasurePolicy, composer, headerPolicy);
            hn2.u0(setLocals, composer, headerLocals);
            jf0.q(headerKey, composer, setCompositeKey, composer);
            hn2.u0(setModifier, composer, headerMaterialized);
            zy2.d(dirty >> 9 & 0xe | 0x180000, p57.n0(-1330791547, new uw1(colors, 6), composer), onBack, composer, null, null, null, false);
            as2 weight = new as2(1.0F, true);
            ag0 titlePolicy = yf0.a(top, start, composer, 0);
            int titleKey = Long.hashCode(composer.T);
            m44 titleLocals = composer.l();
            vh3 titleMaterialized = d10.w(composer, weight);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            hn2.u0(setMeasurePolicy, composer, titlePolicy);
            hn2.u0(setLocals, composer, titleLocals);
            jf0.q(titleKey, composer, setCompositeKey, composer);
            hn2.u0(setModifier, composer, titleMaterialized);
            String title = ((re5) seriesState.getValue()).e;
            q86 titleStyle = vv0.NowPlayingTitle.a();
            y76.b(title, null, colors.d, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, titleStyle, composer, 0, 24576, 114682);
            re5 current = (re5) seriesState.getValue();
            ArrayList parts = new ArrayList<>();
            Number year = current.h;
            if (year != null) {
                parts.add(String.valueOf(year.intValue()));
            }
            Number seasons = current.r;
            // Season counts of zero or less are left out.
            if (seasons == null || seasons.intValue() <= 0) {
                seasons = null;
            }
            if (seasons == null) {
                composer.Z(496581838);
                composer.p(false);
            } else {
                composer.Z(496581839);
                parts.add(jn2.g0(2131689755, new Object[]{Integer.valueOf(seasons.intValue())}, composer));
                composer.p(false);
            }
            Number rating = current.q;
            if (rating != null) {
                // The negated test also drops NaN, because NaN fails > 0.0.
                if (!(rating.doubleValue() > 0.0)) {
                    rating = null;
                }
                if (rating != null) {
                    // String.format uses the default locale, so 8.0 can appear as "★ 8.0" or "★
                    // 8,0".
                    parts.add(String.format("\u2605 %.1f",
                            Arrays.copyOf(new Object[]{Double.valueOf(rating.doubleValue())}, 1)));
                }
            }
            String genre = current.o;
            if (genre != null) {
                if (genre.length() <= 0) {
                    genre = null;
                }
                if (genre != null) {
                    parts.add(genre);
                }
            }
            String meta = we0.h1(parts, " \u00b7 ", null, null, null, 62);
            // With no parts the meta line is left out, so no empty row is drawn.
            if (meta.length() == 0) {
                meta = null;
            }
            if (meta == null) {
                composer.Z(-985130113);
                composer.p(false);
            } else {
                composer.Z(-985130112);
                q86 metaStyle = vv0.ChannelSubtitle.a();
                y76.b(meta, null, colors.f, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, metaStyle, composer, 0, 0, 131066);
                composer.p(false);
            }
            composer.p(true);
            boolean toggleInvalid = composer.h(coroutineScope) | (viewModelDirty == 256 || (dirty & 0x200) != 0 && composer.h(viewModel));
            Object toggle = composer.O();
            if (toggleInvalid || toggle == empty) {
                toggle = new wi3(coroutineScope, viewModel, seriesState, 3);
                composer.k0(toggle);
            }
            bx1 onToggleFavorite = (bx1) toggle;
            zy2.d(1572864, p57.n0(781228270, new tw1(isFavorite, colors, 2), composer), onToggleFavorite, composer, null, null, null, false);
            composer.p(true);
            pa.e(null, composer, 0);
            List episodes = (List) episodesRef.getValue();
            // A null episode list means loading. An empty list falls through to the list branch.
            if (episodes == null) {
                composer.Z(1579510795);
                vh3 loadingModifier = we2.q0(hi5.e(base, 1.0F), 24.0F);
                wy centerHorizontally = h22.R1;
                ag0 loadingPolicy = yf0.a(new sn(12.0F, new ka1(8)), centerHorizontally, composer, 48);
                int loadingKey = Long.hashCode(composer.T);
                m44 loadingLocals = composer.l();
                vh3 loadingMaterialized = d10.w(composer, loadingModifier);
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.n0();
                }
                hn2.u0(setMeasurePolicy, composer, loadingPolicy);
                hn2.u0(setLocals, composer, loadingLocals);
                jf0.q(loadingKey, composer, setCompositeKey, composer);
                hn2.u0(setModifier, composer, loadingMaterialized);
                uh4.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                String loadingText = jn2.f0(2131689754, composer);
                q86 loadingStyle = vv0.ChannelSubtitle.a();
                y76.b(loadingText, null, colors.f, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, loadingStyle, composer, 0, 0, 131066);
                composer.p(true);
                composer.p(false);
            } else {
                composer.Z(1580128997);
                ArrayList seasonNumbers = new ArrayList<>(xe0.H0(episodes, 10));
                Iterator iterator = episodes.iterator();
                while (iterator.hasNext()) {
                    seasonNumbers.add(Integer.valueOf(((xj1) iterator.next()).d));
                }
                List seasonList = we0.p1(we0.V0(seasonNumbers));
                Number selectedSeason = (Integer) selectedSeasonState.getValue();
                List visibleEpisodes;
                // With no season selected, every episode is shown.
                if (selectedSeason != null) {
                    int season = selectedSeason.intValue();
                    ArrayList filtered = new ArrayList<>();
                    visibleEpisodes = filtered;
                    Iterator episodeIterator = episodes.iterator();
                    while (episodeIterator.hasNext()) {
                        Object episode = episodeIterator.next();
                        if (((xj1) episode).d == season) {
                            filtered.add(episode);
                        }
                    }
                } else {
                    visibleEpisodes = episodes;
                }
                boolean listInvalid = composer.f(colors) | composer.h(seasonList) | composer.h(episodes) | composer.h(visibleEpisodes) | composer.f(progressState) | composer.h(app)
                        | (dirty & 0x1c00) == 2048;
                Object listContent = composer.O();
                if (listInvalid || listContent == empty) {
                    te5 content = new te5(episodes, visibleEpisodes, seasonList, seriesState, detailsState, colors, selectedSeasonState, app, onBack, progressState);
                    composer.k0(content);
                    listContent = content;
                }
                bg2.e(null, null, null, null, null, null, false, null, (dx1) listContent, composer, 0, 511);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.U();
        }
        rq4 scope = composer.t();
        if (scope != null) {
            scope.d = new wo(series, app, viewModel, onBack, modifier, changed, 5);
        }
    }

    public static final void EpisodeRow(xj1 episode, Integer progress, boolean watched, dx1 onClick, k02 composer, int changed) {
        int episodeNumber = episode.e;
        composer.b0(850868084);
        int dirty = changed | (composer.h(episode) ? 4 : 2) | (composer.f(progress) ? 32 : 16) | (composer.g(watched) ? 256 : 128) | (composer.h(onClick) ? 2048 : 1024);
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            bv0 colors = (bv0) composer.j(zu0.c);
            vh3 background = pa.y(hi5.e(sh3.a, 1.0F), colors.b, h83.o);
            int clickInvalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            Object click = composer.O();
            if (clickInvalid != 0 || click == qj0.a) {
                click = new kr3(7, onClick, progress);
                composer.k0(click);
            }
            vh3 rowModifier = we2.r0(ng2.C(15, (bx1) click, background, null, false), 16.0F, 12.0F);
            xy centerVertically = h22.O1;
            c15 rowPolicy = b15.a(new sn(12.0F, new ka1(8)), centerVertically, composer, 48);
            int rowKey = Long.hashCode(composer.T);
            m44 rowLocals = composer.l();
            vh3 rowMaterialized = d10.w(composer, rowModifier);
            kj0.e.getClass();
            composer.d0();
            boolean inserting = composer.S;
            zv1 nodeFactory = lr2.u2;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            ki0 setMeasurePolicy = p05.M1;
            hn2.u0(setMeasurePolicy, composer, rowPolicy);
            ki0 setLocals = p05.L1;
            hn2.u0(setLocals, composer, rowLocals);
            Integer key = rowKey;
            ki0 setCompositeKey = p05.N1;
            hn2.u0(setCompositeKey, composer, key);
            hn2.t0(composer);
            ki0 setModifier = p05.K1;
            hn2.u0(setModifier, composer, rowMaterialized);
            // Pads to at least two digits: 7 gives "E07" and 123 gives "E123".
            String number = String.format("E%02d", Arrays.copyOf(new Object[]{Integer.valueOf(episodeNumber)}, 1));
            vv0 subtitleRole = vv0.ChannelSubtitle;
            q86 numberStyle = subtitleRole.a();
            y76.b(number, null, colors.f, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, numberStyle, composer, 0, 0, 131066);
            as2 weight = new as2(1.0F, true);
            ag0 columnPolicy = yf0.a(un.c, h22.Q1, composer, 0);
            int columnKey = Long.hashCode(composer.T);
            m44 columnLocals = composer.l();
            vh3 columnMaterialized = d10.w(composer, weight);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            hn2.u0(setMeasurePolicy, composer, columnPolicy);
            hn2.u0(setLocals, composer, columnLocals);
            jf0.q(columnKey, composer, setCompositeKey, composer);
            hn2.u0(setModifier, composer, columnMaterialized);
            String defaultTitle = jn2.g0(2131689742, new Object[]{episodeNumber}, composer);
            String episodeTitle = episode.f;
            // Only a null title falls back to the default; an empty title is shown as is.
            String shownTitle = episodeTitle == null ? defaultTitle : episodeTitle;
            q86 titleStyle = vv0.ChannelTitle.a();
            long titleColor;
            if (watched) {
                titleColor = colors.e;
            } else {
                titleColor = colors.d;
            }
            y76.b(shownTitle, null, titleColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, titleStyle, composer, 0, 24576, 114682);
            Integer duration = episode.h;
            String detail;
            // The detail line prefers progress, then watched, then duration.
            if (progress != null) {
                composer.Z(819657519);
                detail = jn2.g0(2131689760, new Object[]{nw0.y0(progress)}, composer);
                composer.p(false);
            } else if (watched) {
                detail = xy1.l(composer, 819660468, 2131689776, composer, false);
            } else if (duration != null && duration.intValue() > 0) {
                composer.Z(819664044);
                // Integer division truncates: 2700 gives 45, and durations from 1 to 59 pass the >
                // 0 test but show 0.
                detail = jn2.g0(2131689738, new Object[]{duration.intValue() / 60}, composer);
                composer.p(false);
            } else {
                composer.Z(-360133905);
                composer.p(false);
                detail = null;
            }
            if (detail == null) {
                composer.Z(-360089358);
                composer.p(false);
            } else {
                composer.Z(-360089357);
                q86 detailStyle = subtitleRole.a();
                y76.b(detail, null, progress != null ? colors.h : colors.f, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, detailStyle,
                        composer, 0, 24576, 114682);
                composer.p(false);
            }
            composer.p(true);
            if (watched) {
                composer.Z(695825669);
                lb2 checkIcon = ny1.W;
                if (checkIcon == null) {
                    kb2 kb = new kb2("Rounded.CheckCircle", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = hl6.a;
                    qk5 fill = new qk5(ef0.b);
                    r52 path = new r52(1);
                    path.r(12.0F, 2.0F);
                    path.k(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                    path.t(4.48F, 10.0F, 10.0F, 10.0F);
                    path.t(10.0F, -4.48F, 10.0F, -10.0F);
                    path.s(17.52F, 2.0F, 12.0F, 2.0F);
                    path.j();
                    path.r(9.29F, 16.29F);
                    path.p(5.7F, 12.7F);
                    path.l(-0.39F, -0.39F, -0.39F, -1.02F, 0.0F, -1.41F);
                    path.l(0.39F, -0.39F, 1.02F, -0.39F, 1.41F, 0.0F);
                    path.p(10.0F, 14.17F);
                    path.q(6.88F, -6.88F);
                    path.l(0.39F, -0.39F, 1.02F, -0.39F, 1.41F, 0.0F);
                    path.l(0.39F, 0.39F, 0.39F, 1.02F, 0.0F, 1.41F);
                    path.q(-7.59F, 7.59F);
                    path.l(-0.38F, 0.39F, -1.02F, 0.39F, -1.41F, 0.0F);
                    path.j();
                    kb2.a(kb, path.a, fill, 1.0F, 2, 1.0F);
                    checkIcon = kb.b();
                    ny1.W = checkIcon;
                }
                na2.a(checkIcon, jn2.f0(2131689776, composer), null, colors.h, composer, 0, 4);
                composer.p(false);
            } else {
                composer.Z(696014986);
                composer.p(false);
            }
            na2.a(hv0.Play.c, null, null, colors.f, composer, 48, 4);
            composer.p(true);
        } else {
            composer.U();
        }
        rq4 scope = composer.t();
        if (scope != null) {
            scope.d = new dv0(episode, progress, watched, onClick, changed, 1);
        }
    }

    public static final void SeriesScreen(vh3 modifier, k02 composer, int changed) {
        composer.b0(1681592186);
        int dirty = changed | 6;
        vh3 actualModifier;
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            qm app = (qm) composer.j(rm.a);
            kn5 readyFlow;
            if (app != null) {
                readyFlow = app.x;
            } else {
                readyFlow = null;
            }
            hn5 readyState;
            if (readyFlow == null) {
                composer.Z(-185592009);
                composer.p(false);
                readyState = null;
            } else {
                composer.Z(1102391818);
                readyState = sl2.l(readyFlow, readyFlow.getValue(), composer, 0, 0);
                composer.p(false);
            }
            boolean ready = readyState != null ? ((Boolean) readyState.getValue()).booleanValue() : false;
            sh3 base = sh3.a;
            // Until app exists and its ready flow reads true, only the placeholder is drawn.
            if (app == null || !ready) {
                composer.Z(-185513454);
                zy2.k(ug3.d, hv0.Series, base, composer, 432);
                composer.p(false);
                rq4 scope = composer.t();
                if (scope != null) {
                    scope.d = new gv0(base, changed, 14);
                    return;
                }
                return;
            }
            composer.Z(-185400056);
            composer.p(false);
            mc3 viewModel = app.m();
            Object cached = composer.O();
            g56 empty = qj0.a;
            if (cached == empty) {
                cached = p57.C(composer);
                composer.k0(cached);
            }
            nq0 coroutineScope = (nq0) cached;
            Object selectedCached = composer.O();
            if (selectedCached == empty) {
                selectedCached = vl2.a0(null);
                composer.k0(selectedCached);
            }
            il3 selectedSeriesState = (il3) selectedCached;
            kn5 queryFlow = viewModel.V;
            hn5 queryState = sl2.l(queryFlow, queryFlow.getValue(), composer, 0, 0);
            kn5 filterFlow = viewModel.T;
            hn5 filterState = sl2.l(filterFlow, filterFlow.getValue(), composer, 0, 0);
            kn5 resultsFlow = viewModel.O;
            hn5 resultsState = sl2.l(resultsFlow, resultsFlow.getValue(), composer, 0, 0);
            kn5 countFlow = viewModel.R;
            hn5 countState = sl2.l(countFlow, countFlow.getValue(), composer, 0, 0);
            kn5 genresFlow = viewModel.M;
            hn5 genresState = sl2.l(genresFlow, genresFlow.getValue(), composer, 0, 0);
            kn5 categoriesFlow = viewModel.l0;
            hn5 categoriesState = sl2.l(categoriesFlow, categoriesFlow.getValue(), composer, 0, 0);
            kn5 yearsFlow = viewModel.n0;
            hn5 yearsState = sl2.l(yearsFlow, yearsFlow.getValue(), composer, 0, 0);
            kn5 languagesFlow = viewModel.p0;
            hn5 languagesState = sl2.l(languagesFlow, languagesFlow.getValue(), composer, 0, 0);
            kn5 ratingFlow = viewModel.r0;
            hn5 ratingEnabledState = sl2.l(ratingFlow, ratingFlow.getValue(), composer, 0, 0);
            kn5 progressFlow = viewModel.t0;
            hn5 progressState = sl2.l(progressFlow, progressFlow.getValue(), composer, 0, 0);
            kn5 favoritesFlow = viewModel.j0;
            il3 favoritesState = sl2.l(favoritesFlow, favoritesFlow.getValue(), composer, 0, 0);
            kn5 primaryFlow = viewModel.Z;
            hn5 primarySectionState = sl2.l(primaryFlow, primaryFlow.getValue(), composer, 0, 0);
            kn5 secondaryFlow = viewModel.b0;
            hn5 secondarySectionState = sl2.l(secondaryFlow, secondaryFlow.getValue(), composer, 0, 0);
            kn5 tertiaryFlow = viewModel.d0;
            hn5 tertiarySectionState = sl2.l(tertiaryFlow, tertiaryFlow.getValue(), composer, 0, 0);
            kn5 categorySectionsFlow = viewModel.f0;
            hn5 categorySectionsState = sl2.l(categorySectionsFlow, categorySectionsFlow.getValue(), composer, 0, 0);
            kn5 favoriteSectionFlow = viewModel.h0;
            hn5 favoriteSectionState = sl2.l(favoriteSectionFlow, favoriteSectionFlow.getValue(), composer, 0, 0);
            boolean modelChanged = composer.h(viewModel);
            Object initEffect = composer.O();
            if (modelChanged || initEffect == empty) {
                initEffect = new ic3(viewModel, null, 8);
                composer.k0(initEffect);
            }
            p57.i((rx1) initEffect, composer, vh6.a);
            String query = (String) queryState.getValue();
            boolean modelChangedForQuery = composer.h(viewModel);
            Object queryEffect = composer.O();
            if (modelChangedForQuery || queryEffect == empty) {
                queryEffect = new ic3(viewModel, null, 9);
                composer.k0(queryEffect);
            }
            p57.i((rx1) queryEffect, composer, query);
            re5 selectedSeries = (re5) selectedSeriesState.getValue();
            // A selected series replaces the whole list with its detail screen.
            if (selectedSeries != null) {
                composer.Z(-184069505);
                boolean backInvalid = composer.h(coroutineScope) | composer.h(viewModel);
                Object back = composer.O();
                if (backInvalid || back == empty) {
                    back = new wi3(coroutineScope, selectedSeriesState, viewModel, 2);
                    composer.k0(back);
                }
                SeriesDetailScreen(selectedSeries, app, viewModel, (bx1) back, base, composer, 25088);
                composer.p(false);
                rq4 scope = composer.t();
                if (scope != null) {
                    scope.d = new gv0(base, changed, 13);
                    return;
                }
                return;
            }
            composer.Z(-184069506);
            composer.p(false);
            // Sections are shown only when there is no filter, the query is empty, and at least
            // one section list is non-empty. Otherwise the result grid or an empty-state message
            // is shown.
            int showSections = (bb3) filterState.getValue() == null && ((String) queryState.getValue()).length() == 0
                    && (!((List) primarySectionState.getValue()).isEmpty() || !((List) secondarySectionState.getValue()).isEmpty()
                    || !((List) tertiarySectionState.getValue()).isEmpty() || !((List) categorySectionsState.getValue()).isEmpty()
                    || !((List) favoriteSectionState.getValue()).isEmpty()) ? 1 : 0;
            oo1 fillMax = hi5.c;
            vh3 screenBackground = pa.y(fillMax, ((bv0) composer.j(zu0.c)).a, h83.o);
            wy start = h22.Q1;
            ag0 columnPolicy = yf0.a(un.c, start, composer, 0);
            int columnKey = Long.hashCode(composer.T);
            m44 columnLocals = composer.l();
            vh3 columnMaterialized = d10.w(composer, screenBackground);
            kj0.e.getClass();
            composer.d0();
            boolean inserting = composer.S;
            zv1 nodeFactory = lr2.u2;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            ki0 setMeasurePolicy = p05.M1;
            hn2.u0(setMeasurePolicy, composer, columnPolicy);
            ki0 setLocals = p05.L1;
            hn2.u0(setLocals, composer, columnLocals);
            Integer key = columnKey;
            ki0 setCompositeKey = p05.N1;
            hn2.u0(setCompositeKey, composer, key);
            hn2.t0(composer);
            ki0 setModifier = p05.K1;
            hn2.u0(setModifier, composer, columnMaterialized);
            String currentQuery = (String) queryState.getValue();
            boolean modelChangedForSearch = composer.h(viewModel);
            Object onQuery = composer.O();
            if (modelChangedForSearch || onQuery == empty) {
                onQuery = new xi3(viewModel, 2);
                composer.k0(onQuery);
            }
            nw0.h(currentQuery, (dx1) onQuery, jn2.f0(2131689768, composer),
                    jn2.g0(2131689735, new Object[]{((Number) countState.getValue()).longValue()}, composer), composer, 0);
            bb3 currentFilter = (bb3) filterState.getValue();
            boolean modelChangedForFilter = composer.h(viewModel);
            Object onFilter = composer.O();
            if (modelChangedForFilter || onFilter == empty) {
                onFilter = new xi3(viewModel, 3);
                composer.k0(onFilter);
            }
            FilterBar(currentFilter, (dx1) onFilter, (List) genresState.getValue(), (List) categoriesState.getValue(), (List) yearsState.getValue(),
                    (Boolean) ratingEnabledState.getValue(), (List) languagesState.getValue(), composer, 0);
            nb3 currentProgress = (nb3) progressState.getValue();
            if (currentProgress == null) {
                composer.Z(-2132794115);
            } else {
                composer.Z(-2132794114);
                ProgressPanel(currentProgress, composer, 0);
            }
            composer.p(false);
            pa.e(null, composer, 0);
            if (showSections != 0) {
                composer.Z(-2132612454);
                vh3 sectionsModifier = we2.s0(zy2.V(fillMax, zy2.U(composer), true), 0.0F, 16.0F, 1);
                ag0 sectionsPolicy = yf0.a(new sn(24.0F, new ka1(8)), start, composer, 0);
                int sectionsKey = Long.hashCode(composer.T);
                m44 sectionsLocals = composer.l();
                vh3 sectionsMaterialized = d10.w(composer, sectionsModifier);
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.n0();
                }
                hn2.u0(setMeasurePolicy, composer, sectionsPolicy);
                hn2.u0(setLocals, composer, sectionsLocals);
                jf0.q(sectionsKey, composer, setCompositeKey, composer);
                hn2.u0(setModifier, composer, sectionsMaterialized);
                if (!((List) primarySectionState.getValue()).isEmpty()) {
                    composer.Z(31536779);
                    String sectionTitle = jn2.f0(2131689763, composer);
                    List sectionItems = (List) primarySectionState.getValue();
                    Object itemKey = composer.O();
                    if (itemKey == empty) {
                        itemKey = new yc5(5);
                        composer.k0(itemKey);
                    }
                    SectionRow(sectionTitle, sectionItems, (dx1) itemKey, null,
                            p57.n0(811350747, new se5(viewModel, coroutineScope, favoritesState, selectedSeriesState, 2), composer), composer, 24960, 8);
                    composer.p(false);
                } else {
                    composer.Z(32328643);
                    composer.p(false);
                }
                if (!((List) secondarySectionState.getValue()).isEmpty()) {
                    composer.Z(32388504);
                    String sectionTitle = jn2.f0(2131689766, composer);
                    List sectionItems = (List) secondarySectionState.getValue();
                    Object itemKey = composer.O();
                    if (itemKey == empty) {
                        itemKey = new yc5(6);
                        composer.k0(itemKey);
                    }
                    dx1 keySelector = (dx1) itemKey;
                    se5 itemContent = new se5(viewModel, coroutineScope, favoritesState, selectedSeriesState, 3);
                    SectionRow(sectionTitle, sectionItems, keySelector, null, p57.n0(741459054, itemContent, composer), composer, 24960, 8);
                    composer.p(false);
                } else {
                    composer.Z(32675843);
                    composer.p(false);
                }
                if (!((List) tertiarySectionState.getValue()).isEmpty()) {
                    composer.Z(32737595);
                    String sectionTitle = jn2.f0(2131689765, composer);
                    List sectionItems = (List) tertiarySectionState.getValue();
                    Object itemKey = composer.O();
                    if (itemKey == empty) {
                        itemKey = new yc5(7);
                        composer.k0(itemKey);
                    }
                    dx1 keySelector = (dx1) itemKey;
                    se5 itemContent = new se5(viewModel, coroutineScope, favoritesState, selectedSeriesState, 4);
                    SectionRow(sectionTitle, sectionItems, keySelector, null, p57.n0(-1842229875, itemContent, composer), composer, 24960, 8);
                    composer.p(false);
                } else {
                    composer.Z(33022051);
                    composer.p(false);
                }
                composer.Z(-414575388);
                for (ob3 section : (List<ob3>) categorySectionsState.getValue()) {
                    String sectionTitle = section.a.b;
                    ArrayList sectionItems = section.b;
                    Object itemKey = composer.O();
                    if (itemKey == empty) {
                        itemKey = new yc5(8);
                        composer.k0(itemKey);
                    }
                    dx1 keySelector = (dx1) itemKey;
                    boolean seeAllInvalid = composer.h(viewModel) | composer.h(section);
                    Object seeAll = composer.O();
                    if (seeAllInvalid || seeAll == empty) {
                        seeAll = new aj3(viewModel, section, 1);
                        composer.k0(seeAll);
                    }
                    bx1 onSeeAll = (bx1) seeAll;
                    se5 itemContent = new se5(viewModel, coroutineScope, favoritesState, selectedSeriesState, 5);
                    SectionRow(sectionTitle, sectionItems, keySelector, onSeeAll, p57.n0(-342305656, itemContent, composer), composer, 24960, 0);
                }
                composer.p(false);
                if (!((List) favoriteSectionState.getValue()).isEmpty()) {
                    composer.Z(33500536);
                    String sectionTitle = jn2.f0(2131689764, composer);
                    List sectionItems = (List) favoriteSectionState.getValue();
                    Object itemKey = composer.O();
                    if (itemKey == empty) {
                        itemKey = new yc5(3);
                        composer.k0(itemKey);
                    }
                    SectionRow(sectionTitle, sectionItems, (dx1) itemKey, null, p57.n0(-130951508, new se5(viewModel, coroutineScope, favoritesState, selectedSeriesState, 0), composer), composer, 24960, 8);
                    composer.p(false);
                } else {
                    composer.Z(33787875);
                    composer.p(false);
                }
                composer.p(true);
                composer.p(false);
            } else if (((List) resultsState.getValue()).isEmpty()) {
                composer.Z(-2008371925);
                String message;
                // An empty query with no results uses a message that does not mention the query.
                if (((String) queryState.getValue()).length() == 0) {
                    message = xy1.l(composer, -2008370225, 2131689741, composer, false);
                } else {
                    composer.Z(-2008368127);
                    message = jn2.g0(2131689757, new Object[]{(String) queryState.getValue()}, composer);
                    composer.p(false);
                }
                nw0.e(message, composer, 0);
                composer.p(false);
            } else {
                composer.Z(-2008364896);
                List results = (List) resultsState.getValue();
                Object itemKey = composer.O();
                if (itemKey == empty) {
                    itemKey = new yc5(4);
                    composer.k0(itemKey);
                }
                dx1 keySelector = (dx1) itemKey;
                boolean modelChangedForPaging = composer.h(viewModel);
                Object loadMore = composer.O();
                if (modelChangedForPaging || loadMore == empty) {
                    loadMore = new cj3(viewModel, null, 1);
                    composer.k0(loadMore);
                }
                ItemGrid(results, keySelector, (dx1) loadMore, null, p57.n0(162279513, new se5(viewModel, coroutineScope, favoritesState, selectedSeriesState, 1), composer), composer, 24624);
                composer.p(false);
            }
            composer.p(true);
            actualModifier = base;
        } else {
            composer.U();
            actualModifier = modifier;
        }
        rq4 scope = composer.t();
        if (scope != null) {
            scope.d = new gv0(actualModifier, changed, 12);
        }
    }

    /**
     * defaults bit 4 drops subtitle and bit 8 drops progress. Without a subtitle, one is built
     * from year and rating joined by " · ", and it is null when both are missing.
     */
    public static final void SeriesPosterCard(mc3 viewModel, nq0 coroutineScope, hn5 favoritesState, il3 selectedState, re5 series, boolean compact, String subtitle, Float progress, k02 composer, int changed,
            int defaults) {
        String noSubtitle = null;
        String actualSubtitle;
        if ((defaults & 4) != 0) {
            actualSubtitle = null;
        } else {
            actualSubtitle = subtitle;
        }
        Float actualProgress = (defaults & 8) != 0 ? null : progress;
        String title = series.e;
        String imageUrl = series.f;
        if (actualSubtitle == null) {
            Integer year = series.h;
            String yearText = year != null ? String.valueOf(year.intValue()) : null;
            Number rating = series.q;
            String ratingText;
            if (rating != null) {
                if (!(rating.doubleValue() > 0.0)) {
                    rating = null;
                }
                if (rating != null) {
                    ratingText = String.format("\u2605 %.1f", Arrays.copyOf(new Object[]{Double.valueOf(rating.doubleValue())}, 1));
                } else {
                    ratingText = null;
                }
            } else {
                ratingText = null;
            }
            String joined = we0.h1(jo.j1(new String[]{yearText, ratingText}), " \u00b7 ", null, null, null, 62);
            actualSubtitle = joined.length() != 0 ? joined : noSubtitle;
        }
        Set favorites = (Set) favoritesState.getValue();
        viewModel.getClass();
        boolean isFavorite = favorites.contains(mc3.f(series));
        boolean seriesChanged = composer.h(series);
        Object select = composer.O();
        g56 empty = qj0.a;
        if (seriesChanged || select == empty) {
            select = new kr3(8, series, selectedState);
            composer.k0(select);
        }
        bx1 onClick = (bx1) select;
        boolean toggleInvalid = composer.h(coroutineScope) | composer.h(viewModel) | composer.h(series);
        Object toggle = composer.O();
        if (toggleInvalid || toggle == empty) {
            toggle = new nt(coroutineScope, viewModel, series, 19);
            composer.k0(toggle);
        }
        bx1 onToggleFavorite = (bx1) toggle;
        vh3 base = sh3.a;
        PosterCard(title, imageUrl, actualSubtitle, actualProgress, false, isFavorite, onClick, onToggleFavorite, compact ? hi5.o(base, 120.0F) : base, composer, changed & 0x1c00 | 0x6000);
    }

    public static final void PairingPanel(String title, vh3 modifier, xh0 content, k02 composer, int changed) {
        composer.b0(-335070606);
        int dirty = changed | (composer.f(title) ? 4 : 2) | (composer.f(modifier) ? 32 : 16);
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            tv0 colors = (tv0) composer.j(rv0.b);
            vh3 panelModifier = we2.q0(pa.y(zy2.q(modifier.d(hi5.c), w05.a(10.0F)), colors.b, h83.o), 32.0F);
            ag0 columnPolicy = yf0.a(new sn(16.0F, new ka1(8)), h22.Q1, composer, 0);
            int columnKey = Long.hashCode(composer.T);
            m44 columnLocals = composer.l();
            vh3 materialized = d10.w(composer, panelModifier);
            kj0.e.getClass();
            composer.d0();
            if (composer.S) {
                composer.k(lr2.u2);
            } else {
                composer.n0();
            }
            hn2.u0(p05.M1, composer, columnPolicy);
            hn2.u0(p05.L1, composer, columnLocals);
            Integer key = columnKey;
            hn2.u0(p05.N1, composer, key);
            hn2.t0(composer);
            hn2.u0(p05.K1, composer, materialized);
            q86 titleStyle = uv0.NowPlayingTitle.a();
            y76.b(title, null, colors.e, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, dirty & 0xe, 0, 131066);
            content.i(composer, 6);
            wn2.e(composer, new as2(1.0F, true));
            composer.p(true);
        } else {
            composer.U();
        }
        rq4 scope = composer.t();
        if (scope != null) {
            scope.d = new bx5(title, modifier, content, changed, 18);
        }
    }

    public static final void PairingStatusView(ch.valtevia.player.pairing.PairingViewModel viewModel, bx1 onDone, vh3 modifier, k02 composer, int changed) {
        viewModel.getClass();
        onDone.getClass();
        composer.b0(950734608);
        int dirty = (composer.h(viewModel) ? 4 : 2) | changed | (composer.h(onDone) ? 32 : 16) | 0x180;
        vh3 actualModifier;
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            tv0 colors = (tv0) composer.j(rv0.b);
            p14 state = (p14) sl2.m(viewModel.e, composer).getValue();
            boolean waiting = state instanceof n14;
            sh3 base = sh3.a;
            if (waiting) {
                composer.Z(-1172064937);
                we2.g(base, p57.n0(1056573312, new bx5((n14) state, colors, viewModel, 15), composer), composer, 54, 0);
                composer.p(false);
            } else if (state instanceof i14) {
                composer.Z(-1172018963);
                we2.g(base, p57.n0(-1911958921, new bz5(0, colors, (i14) state), composer), composer, 54, 0);
                composer.p(false);
            } else if (state instanceof j14) {
                composer.Z(-1172002108);
                we2.g(base, p57.n0(2110572088, new bx5((j14) state, colors, onDone, 19), composer), composer, 54, 0);
                composer.p(false);
            } else if (state instanceof k14) {
                composer.Z(-1171982410);
                we2.g(base, p57.n0(1838135801, new bx5((k14) state, colors, viewModel, 20), composer), composer, 54, 0);
                composer.p(false);
            } else {
                composer.Z(-1171961836);
                composer.p(false);
            }
            actualModifier = base;
        } else {
            composer.U();
            actualModifier = modifier;
        }
        rq4 scope = composer.t();
        if (scope != null) {
            scope.d = new bx5(viewModel, onDone, actualModifier, changed, 21);
        }
    }

    public static final void PairingScreen(bx1 onBack, vh3 modifier, k02 composer, int changed) {
        onBack.getClass();
        composer.b0(2081114740);
        int dirty = (composer.h(onBack) ? 4 : 2) | changed | 0x30;
        rq4 scope;
        ly5 restart;
        vh3 actualModifier;
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            qm app = (qm) composer.j(rm.a);
            sh3 base = sh3.a;
            // Without app nothing is drawn.
            if (app == null) {
                scope = composer.t();
                if (scope != null) {
                    restart = new ly5(onBack, base, changed, 9);
                    scope.d = restart;
                    return;
                }
                return;
            }
            ch.valtevia.player.pairing.PairingViewModel pairing = app.n();
            tv0 colors = (tv0) composer.j(rv0.b);
            Object[] inputs = new Object[0];
            Object cached = composer.O();
            g56 empty = qj0.a;
            if (cached == empty) {
                cached = new zw5(10);
                composer.k0(cached);
            }
            il3 showManual = (il3) ti2.R(inputs, (bx1) cached, composer, 48);
            // While showManual is true, manual entry replaces the rest of the screen.
            if ((Boolean) showManual.getValue()) {
                composer.Z(636608172);
                bg2.g(true, p57.n0(-1967594906, new ax5(onBack, showManual), composer), composer, 54, 0);
                composer.p(false);
                scope = composer.t();
                if (scope != null) {
                    restart = new ly5(onBack, base, changed, 7);
                    scope.d = restart;
                    return;
                }
                return;
            }
            composer.Z(637132878);
            composer.p(false);
            int backInvalid = (dirty & 0xe) == 4 ? 1 : 0;
            Object back = composer.O();
            if (backInvalid != 0 || back == empty) {
                back = new dh3(onBack, 9);
                composer.k0(back);
            }
            zy2.a(false, (bx1) back, composer, 0, 1);
            boolean pairingChanged = composer.h(pairing);
            Object startEffect = composer.O();
            if (pairingChanged || startEffect == empty) {
                startEffect = new g14(pairing, null, 1);
                composer.k0(startEffect);
            }
            rx1 start = (rx1) startEffect;
            vh6 unit = vh6.a;
            p57.i(start, composer, unit);
            boolean pairingChangedAgain = composer.h(pairing);
            Object secondEffect = composer.O();
            if (pairingChangedAgain || secondEffect == empty) {
                secondEffect = new dp(pairing, null, 20);
                composer.k0(secondEffect);
            }
            p57.i((rx1) secondEffect, composer, unit);
            il3 pairingState = sl2.m(pairing.e, composer);
            il3 codeState = sl2.m(pairing.g, composer);
            il3 addressState = sl2.m(pairing.j, composer);
            vh3 screenModifier = we2.P0(pa.y(hi5.c, colors.a, h83.o));
            wy centerHorizontally = h22.R1;
            ag0 columnPolicy = yf0.a(new sn(32.0F, new ka1(8)), centerHorizontally, composer, 48);
            int columnKey = Long.hashCode(composer.T);
            m44 columnLocals = composer.l();
            vh3 columnMaterialized = d10.w(composer, screenModifier);
            kj0.e.getClass();
            composer.d0();
            boolean inserting = composer.S;
            zv1 nodeFactory = lr2.u2;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            ki0 setMeasurePolicy = p05.M1;
            hn2.u0(setMeasurePolicy, composer, columnPolicy);
            ki0 setLocals = p05.L1;
            hn2.u0(setLocals, composer, columnLocals);
            Integer key = columnKey;
            ki0 setCompositeKey = p05.N1;
            hn2.u0(setCompositeKey, composer, key);
            hn2.t0(composer);
            ki0 setModifier = p05.K1;
            hn2.u0(setModifier, composer, columnMaterialized);
            ag0 headerPolicy = yf0.a(un.c, centerHorizontally, composer, 48);
            int headerKey = Long.hashCode(composer.T);
            m44 headerLocals = composer.l();
            vh3 headerMaterialized = d10.w(composer, base);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            hn2.u0(setMeasurePolicy, composer, headerPolicy);
            hn2.u0(setLocals, composer, headerLocals);
            jf0.q(headerKey, composer, setCompositeKey, composer);
            hn2.u0(setModifier, composer, headerMaterialized);
            String screenTitle = jn2.f0(2131690124, composer);
            q86 titleStyle = uv0.ScreenTitle.a();
            y76.b(screenTitle, null, colors.e, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066);
            String screenSubtitle = jn2.f0(2131690123, composer);
            q86 subtitleStyle = uv0.ChannelSubtitle.a();
            long subtitleColor = colors.g;
            y76.b(screenSubtitle, we2.u0(base, 0.0F, 8.0F, 0.0F, 0.0F, 13), subtitleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, subtitleStyle,
                    composer, 0, 0, 131064);
            composer.p(true);
            vh3 panelsModifier = hi5.e(base, 1.0F).d(new as2(1.0F, true));
            sn panelSpacing = new sn(32.0F, new ka1(8));
            xy topAlignment = h22.N1;
            c15 panelsPolicy = b15.a(panelSpacing, topAlignment, composer, 0);
            int panelsKey = Long.hashCode(composer.T);
            m44 panelsLocals = composer.l();
            vh3 panelsMaterialized = d10.w(composer, panelsModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            hn2.u0(setMeasurePolicy, composer, panelsPolicy);
            hn2.u0(setLocals, composer, panelsLocals);
            jf0.q(panelsKey, composer, setCompositeKey, composer);
            hn2.u0(setModifier, composer, panelsMaterialized);
            String codeTitle = jn2.f0(2131690111, composer);
            if (!(1.0F > 0.0)) {
                rd2.a("invalid weight; must be greater than zero");
            }
            PairingPanel(codeTitle, new as2(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true),
                    p57.n0(-172502697, new bx5((Object) colors, (Object) codeState, (Object) pairingState, 16), composer), composer, 384);
            String addressTitle = jn2.f0(2131690113, composer);
            float weight = 1.0F;
            if (!(1.0F > 0.0)) {
                rd2.a("invalid weight; must be greater than zero");
            }
            PairingPanel(addressTitle, new as2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true),
                    p57.n0(-42899250, new bx5((Object) colors, (Object) addressState, (Object) pairing, 17), composer), composer, 384);
            composer.p(true);
            c15 buttonsPolicy = b15.a(new sn(32.0F, new ka1(8)), topAlignment, composer, 0);
            int buttonsKey = Long.hashCode(composer.T);
            m44 buttonsLocals = composer.l();
            vh3 buttonsMaterialized = d10.w(composer, base);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            hn2.u0(setMeasurePolicy, composer, buttonsPolicy);
            hn2.u0(setLocals, composer, buttonsLocals);
            jf0.q(buttonsKey, composer, setCompositeKey, composer);
            hn2.u0(setModifier, composer, buttonsMaterialized);
            String manualLabel = jn2.f0(2131690116, composer);
            boolean manualChanged = composer.f(showManual);
            Object openManual = composer.O();
            if (manualChanged || openManual == empty) {
                openManual = new dx5(showManual, 11);
                composer.k0(openManual);
            }
            we2.m(manualLabel, (bx1) openManual, null, composer, 0, 4);
            we2.m(jn2.f0(2131690114, composer), onBack, null, composer, dirty << 3 & 0x70, 4);
            composer.p(true);
            composer.p(true);
            actualModifier = base;
        } else {
            composer.U();
            actualModifier = modifier;
        }
        scope = composer.t();
        if (scope == null) {
            return;
        }
        restart = new ly5(onBack, actualModifier, changed, 8);
        scope.d = restart;
    }

    public static final void PanelButton(bx1 onClick, vh3 modifier, boolean enabled, zf5 shape, v30 colors, d04 contentPadding, sx1 content, k02 composer, int changed, int defaults) {
        composer.b0(-1061374109);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        vh3 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            actualModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            actualModifier = modifier;
            dirty |= composer.f(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.g(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= 0x400;
        }
        // 0x400 and 0x2000 write 2 into the slots at bits 10-12 and 13-15 without asking the
        // composer. 0x6db0000 writes 6 into the four slots from bit 16 to bit 27.
        int fullDirty = ((changed & 0x6000) == 0 ? dirty | 0x2000 : dirty) | 0x6db0000;
        if ((0x30000000 & changed) == 0) {
            fullDirty |= composer.h(content) ? 536870912 : 268435456;
        }
        // resolvedEnabled stays true whenever defaults bit 4 is set, whatever value was passed for
        // enabled.
        boolean resolvedEnabled = true;
        d04 actualPadding;
        v30 actualColors;
        zf5 actualShape;
        if (composer.R(fullDirty & 1, (0x12492493 & fullDirty) != 306783378)) {
            composer.W();
            int forwarded;
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
                actualColors = colors;
                actualPadding = contentPadding;
                // Clears bits 10-15, the shape and colors slots, before the state is forwarded.
                forwarded = fullDirty & ~0xfc00;
                actualShape = shape;
            } else {
                actualModifier = modifierDefault != 0 ? sh3.a : actualModifier;
                if (enabledDefault == 0) {
                    resolvedEnabled = enabled;
                }
                f04 buttonDefaults = w30.a;
                actualShape = ig5.a(nw0.b, composer);
                of0 scheme = (of0) composer.j(rf0.a);
                actualColors = scheme.X;
                if (actualColors == null) {
                    long transparent = ef0.f;
                    long primary = rf0.c(scheme, pf0.Primary);
                    long disabledBase = rf0.c(scheme, og2.m);
                    long disabledContent = ef0.c(og2.n, disabledBase);
                    // The container is transparent in both states, so only the content color
                    // differs between enabled and disabled. The result is built once and stored in
                    // scheme.X.
                    actualColors = new v30(transparent, primary, transparent, disabledContent);
                    scheme.X = actualColors;
                }
                forwarded = fullDirty & ~0xfc00;
                actualPadding = w30.b;
                enabled = resolvedEnabled;
            }
            composer.q();
            // Masking with 0x7ffffffe removes bit 0 and bit 31 from the forwarded state.
            AnimatedPanel(onClick, actualModifier, enabled, actualShape, actualColors, null, actualPadding, content, composer, 0x7ffffffe & forwarded, 0);
        } else {
            composer.U();
            actualShape = shape;
            actualPadding = contentPadding;
            actualColors = colors;
        }
        rq4 scope = composer.t();
        if (scope != null) {
            scope.d = new kc(onClick, actualModifier, enabled, actualShape, actualColors, actualPadding, content, changed, defaults);
        }
    }

    public static vh3 createDefaultModifier() {
        ov1 shape = zy2.w;
        float height = zy2.x;
        return new w73(shape, 30.0F);
    }

    public static final fx rememberHolder(xh0 content, k02 composer, int changed) {
        // A new holder is built when the content slot reads 4, or when it reads 0 and composer.f
        // reports a change. A slot of 2 or 6 keeps the cached holder.
        int invalid = (changed & 0xe ^ 6) > 4 && composer.f(content) || (changed & 6) == 4 ? 1 : 0;
        Object cached = composer.O();
        g56 empty = qj0.a;
        if (invalid != 0 || cached == empty) {
            cached = new fx(content);
            composer.k0(cached);
        }

        fx holder = (fx) cached;
        boolean holderChanged = composer.f(holder);
        Object dispose = composer.O();
        // The callback is rebuilt whenever the holder is replaced, so it always refers to the
        // current holder.
        if (holderChanged || dispose == empty) {
            dispose = new r1(10, holder);
            composer.k0(dispose);
        }
        p57.f(holder, (dx1) dispose, composer);

        return holder;
    }

    /**
     * Searches the first size entries of a, which must be in ascending order. Returns the index of
     * a match, which may be any one of several duplicates, or ~insertionPoint: for {1, 3, 5} and
     * key 4 it returns ~2 = -3. A size of 0 returns -1.
     */
    public static final int binarySearchInts(int size, int key, int[] a) {
        a.getClass();
        int start = 0, end = size - 1;
        while (start <= end) {
            // The unsigned shift keeps the midpoint correct even if end + start overflows int.
            int m = (end + start) >>> 1;
            int e = a[m];
            if (e < key) {
                start = m + 1;
            } else if (e <= key) {
                return m;
            } else {
                end = m - 1;
            }
        }
        return ~start;
    }

    /**
     * Same contract as binarySearchInts, for long keys.
     */
    public static final int binarySearchLongs(int size, long key, long[] a) {
        a.getClass();
        int start = 0, end = size - 1;
        while (start <= end) {
            int m = (end + start) >>> 1;
            long e = a[m];
            if (e < key) {
                start = m + 1;
            } else if (e <= key) {
                return m;
            } else {
                end = m - 1;
            }
        }
        return ~start;
    }

    public abstract int getTrackCount();

    public abstract sc1 getTrackOutput(int channelIndex);

    public abstract sc1 getTrackOutputOrNull(int channelIndex);

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
