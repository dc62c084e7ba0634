package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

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

import ch.valtevia.player.R;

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

    public static ImageVector closeIcon;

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
        List emptyEntry = jh1.c;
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
    public static final CompositionContext getWeakTag(View view) {
        Object tag = view.getTag(2131230786);
        Reference reference;
        if (tag instanceof WeakReference) {
            reference = (WeakReference) tag;
        } else {
            reference = null;
        }
        if (reference != null) {
            return (CompositionContext) reference.get();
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
    public static void readPrimeTable(XofDigest in, short[] a, int logN) {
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

    public static final Modifier pointerInputModifier(Modifier modifier, dx1 callback) {
        return modifier.then(new hv3(callback));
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

    public static final void LoadingBackground(String imageUrl, Composer composer, int changed) {
        composer.startRestartGroup(800697272);
        int dirty = (composer.changed(imageUrl) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // Without a URL nothing is drawn.
            if (imageUrl == null) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new dn(imageUrl, changed, 4));
                    return;
                }
                return;
            }
            ThemePalette colors = (ThemePalette) composer.consume(SurfacePalette.brush);
            Modifier modifier = hi5.g(hi5.e(sh3.a, 1.0F), 180.0F);
            MeasurePolicy measurePolicy = n10.c(h22.q, false);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = d10.w(composer, modifier);
            kj0.e.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(lr2.u2);
            } else {
                composer.useNode();
            }
            hn2.u0(p05.M1, composer, measurePolicy);
            hn2.u0(p05.L1, composer, localMap);
            Integer key = compositeKey;
            hn2.u0(p05.N1, composer, key);
            hn2.t0(composer);
            hn2.u0(p05.K1, composer, materialized);
            Modifier fillMax = hi5.c;
            // dirty & 0xe keeps the imageUrl slot in bits 1-3, matching imageUrl's place as the
            // first argument.
            bg2.b(imageUrl, null, fillMax, rn0.a, composer, dirty & 0xe | 0x1801b0);
            ef0[] gradient = new ef0[2];
            long transparent = ef0.c(0.0F, colors.surfacePage);
            gradient[0] = new ef0(transparent);
            long background = colors.surfacePage;
            gradient[1] = new ef0(background);
            n10.a(pa.x(fillMax, n76.n(og2.b0(gradient))), composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new dn(imageUrl, changed, 5));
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
    public static final void AnimatedPanel(bx1 onClick, Modifier modifier, boolean enabled, Shape shape, v30 colors, z30 elevation, PaddingValues contentPadding, sx1 content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1310015664);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            actualModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        Shape actualShape;
        if ((changed & 0xc00) == 0) {
            int flag;
            if ((defaults & 8) == 0) {
                actualShape = shape;
                if (composer.changed(shape)) {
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
                if (composer.changed(colors)) {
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
                if (composer.changed(elevation)) {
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
            dirty |= composer.changed(null) ? 1048576 : 524288;
        }
        int paddingDefault = defaults & 0x80;
        PaddingValues actualPadding;
        if (paddingDefault != 0) {
            dirty |= 0xc00000;
            actualPadding = contentPadding;
        } else {
            actualPadding = contentPadding;
            if ((changed & 0xc00000) == 0) {
                dirty |= composer.changed(contentPadding) ? 8388608 : 4194304;
            }
        }
        if ((defaults & 0x100) != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(null) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= composer.changedInstance(content) ? 536870912 : 268435456;
        }
        // The condition is false only when bit 0 is clear and every three-bit slot has its low bit
        // set, that is, every slot reads 2 or 6. 0x12492492 (306783378) is 2 repeated across all
        // ten slots, and the 0x12492493 mask also takes in bit 0.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378, dirty & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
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
                    of0 scheme = (of0) composer.consume(rf0.a);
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
            composer.endDefaults();
            composer.startReplaceGroup(1691738187);
            Object cached = composer.rememberedValue();
            Object empty = qj0.a;
            if (cached == empty) {
                cached = new kk3();
                composer.updateRememberedValue(cached);
            }
            kk3 interactionSource = (kk3) cached;
            composer.endReplaceGroup();

            // A disabled panel takes the c and d colors instead of a and b.
            long containerColor = enabled ? actualColors.a : actualColors.c;
            long contentColor = enabled ? actualColors.b : actualColors.d;

            ug animatable;
            if (actualElevation == null) {
                composer.startReplaceGroup(1691921830);
                composer.endReplaceGroup();
                animatable = null;
            } else {
                composer.startReplaceGroup(-499611205);
                // Moves the enabled slot (bits 7-9) to bits 1-3 and the elevation slot (bits
                // 16-18) to bits 7-9 for the invalidation test below.
                int elevationDirty = dirty >> 6 & 0xe | dirty >> 9 & 0x380;
                Object interactionsCached = composer.rememberedValue();
                if (interactionsCached == empty) {
                    interactionsCached = new zj5();
                    composer.updateRememberedValue(interactionsCached);
                }
                zj5 interactions = (zj5) interactionsCached;
                boolean sourceChanged = composer.changed(interactionSource);
                Object collectEffect = composer.rememberedValue();
                if (sourceChanged || collectEffect == empty) {
                    collectEffect = new i1(interactionSource, interactions, null, 12);
                    composer.updateRememberedValue(collectEffect);
                }
                p57.i((rx1) collectEffect, composer, interactionSource);
                Interaction lastInteraction = (Interaction) we0.j1(interactions);
                float target;
                // The shadow target stays 0 unless the panel is enabled and the latest interaction
                // is an x72 that is not an xf4; only then does it take actualElevation.a.
                if (!enabled || lastInteraction instanceof xf4 || !(lastInteraction instanceof x72)) {
                    target = 0.0F;
                } else {
                    target = actualElevation.a;
                }
                Object animatableCached = composer.rememberedValue();
                if (animatableCached == empty) {
                    s71 initial = new s71(target);
                    rf6 converter = p57.s;
                    animatableCached = new pf(initial, converter, null, 12);
                    composer.updateRememberedValue(animatableCached);
                }
                pf elevationAnimatable = (pf) animatableCached;
                s71 targetValue = new s71(target);
                // Within each moved slot, 4 means changed, 2 or 6 mean unchanged, and 0 falls back
                // to the composer call. (x ^ 6) > 4 holds only for 0.
                boolean invalid = composer.changedInstance(elevationAnimatable) | composer.changed(target)
                        | ((elevationDirty & 0xe ^ 6) > 4 && composer.changed(enabled) || (elevationDirty & 6) == 4)
                        | ((elevationDirty & 0x380 ^ 0x180) > 256 && composer.changed(actualElevation) || (elevationDirty & 0x180) == 256)
                        | composer.changedInstance(lastInteraction);
                Object animateEffect = composer.rememberedValue();
                if (invalid || animateEffect == empty) {
                    y30 animate = new y30(elevationAnimatable, target, enabled, actualElevation, lastInteraction, null, 0);
                    composer.updateRememberedValue(animate);
                    animateEffect = animate;
                }
                p57.i((rx1) animateEffect, composer, targetValue);
                animatable = elevationAnimatable.c;
                composer.endReplaceGroup();
            }
            // Without an elevation object the shadow is 0.
            float shadowElevation = animatable != null ? ((s71) animatable.d.getValue()).c : 0.0F;
            Object semantics = composer.rememberedValue();
            if (semantics == empty) {
                semantics = new o20(1);
                composer.updateRememberedValue(semantics);
            }
            // Only the slots at bits 1-3 and 7-12 are forwarded in place. The slot at bits 19-21
            // moves to bits 25-27.
            kt5.b(onClick, fd5.a(actualModifier, false, (dx1) semantics), enabled, actualShape, containerColor, contentColor,
                    shadowElevation, null, interactionSource,
                    p57.n0(-535639973, new b40(contentColor, actualPadding, content, 0), composer), composer,
                    dirty & 0x1f8e | dirty << 6 & 0xe000000);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new a40(onClick, actualModifier, enabled, actualShape, actualColors, actualElevation, actualPadding, content, changed, defaults));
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

    public static final void LabelRow(List labels, Composer composer, int changed) {
        labels.getClass();
        composer.startRestartGroup(1265983044);
        int dirty = (composer.changedInstance(labels) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // An empty list draws nothing but still records the restart.
            if (labels.isEmpty()) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new zq2(changed, 1, labels));
                    return;
                }
                return;
            }
            ThemePalette colors = (ThemePalette) composer.consume(SurfacePalette.brush);
            ScrollState scrollState = zy2.U(composer);
            Modifier base = sh3.a;
            Modifier rowModifier = zy2.V(base, scrollState, false);
            MeasurePolicy rowPolicy = b15.a(new sn(8.0F, new ka1(8)), h22.N1, composer, 0);
            int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = d10.w(composer, rowModifier);
            kj0.e.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(lr2.u2);
            } else {
                composer.useNode();
            }
            hn2.u0(p05.M1, composer, rowPolicy);
            hn2.u0(p05.L1, composer, rowLocals);
            Integer key = rowKey;
            hn2.u0(p05.N1, composer, key);
            hn2.t0(composer);
            hn2.u0(p05.K1, composer, materialized);
            composer.startReplaceGroup(-1024399049);
            Iterator iterator = labels.iterator();
            while (iterator.hasNext()) {
                String text = ((g12) iterator.next()).b;
                TextStyle style = AppTypography.ChannelSubtitle.style();
                long textColor = colors.textPrimary;
                y76.b(text, we2.r0(pa.y(base, colors.surfaceSunken, w05.a), 12.0F, 3.0F), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, style, composer, 0, 0, 131064);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new zq2(changed, 2, labels));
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



    public static final void LayeredContent(Modifier modifier, jk4 provider, xh0 content, Composer composer, int changed) {
        xh0 defaultContent = jv6.d;
        composer.startRestartGroup(-714464401);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(provider) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(defaultContent) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Object cached = composer.rememberedValue();
            if (cached == qj0.a) {
                SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
                u24 state = new u24(null, policy);
                composer.updateRememberedValue(state);
                cached = state;
            }
            MutableState holder = (MutableState) cached;
            // Moves the defaultContent slot (bits 7-9) to bits 1-3, where rememberHolder reads its
            // content state.
            fx remembered = rememberHolder(defaultContent, composer, dirty >> 6 & 0xe);
            nw0.a(provider.a(remembered), p57.n0(274270255, new gx(modifier, holder, content, remembered, 0), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new sd(modifier, provider, content, changed, 2));
        }
    }



    public static final void PanelButton(bx1 onClick, Modifier modifier, boolean enabled, Shape shape, v30 colors, PaddingValues contentPadding, sx1 content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1061374109);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            actualModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= 0x400;
        }
        // 0x400 and 0x2000 write 2 into the slots at bits 10-12 and 13-15 without asking the
        // composer. 0x6db0000 writes 6 into the four slots from bit 16 to bit 27.
        int fullDirty = ((changed & 0x6000) == 0 ? dirty | 0x2000 : dirty) | 0x6db0000;
        if ((0x30000000 & changed) == 0) {
            fullDirty |= composer.changedInstance(content) ? 536870912 : 268435456;
        }
        // resolvedEnabled stays true whenever defaults bit 4 is set, whatever value was passed for
        // enabled.
        boolean resolvedEnabled = true;
        PaddingValues actualPadding;
        v30 actualColors;
        Shape actualShape;
        if (composer.shouldExecute((0x12492493 & fullDirty) != 306783378, fullDirty & 1)) {
            composer.startDefaults();
            int forwarded;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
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
                of0 scheme = (of0) composer.consume(rf0.a);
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
            composer.endDefaults();
            // Masking with 0x7ffffffe removes bit 0 and bit 31 from the forwarded state.
            AnimatedPanel(onClick, actualModifier, enabled, actualShape, actualColors, null, actualPadding, content, composer, 0x7ffffffe & forwarded, 0);
        } else {
            composer.skipToGroupEnd();
            actualShape = shape;
            actualPadding = contentPadding;
            actualColors = colors;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new kc(onClick, actualModifier, enabled, actualShape, actualColors, actualPadding, content, changed, defaults));
        }
    }

    public static Modifier createDefaultModifier() {
        ov1 shape = zy2.w;
        float height = zy2.x;
        return new w73(shape, 30.0F);
    }

    public static final fx rememberHolder(xh0 content, Composer composer, int changed) {
        // A new holder is built when the content slot reads 4, or when it reads 0 and composer.f
        // reports a change. A slot of 2 or 6 keeps the cached holder.
        int invalid = (changed & 0xe ^ 6) > 4 && composer.changed(content) || (changed & 6) == 4 ? 1 : 0;
        Object cached = composer.rememberedValue();
        Object empty = qj0.a;
        if (invalid != 0 || cached == empty) {
            cached = new fx(content);
            composer.updateRememberedValue(cached);
        }

        fx holder = (fx) cached;
        boolean holderChanged = composer.changed(holder);
        Object dispose = composer.rememberedValue();
        // The callback is rebuilt whenever the holder is replaced, so it always refers to the
        // current holder.
        if (holderChanged || dispose == empty) {
            dispose = new r1(10, holder);
            composer.updateRememberedValue(dispose);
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

    /** The app's content details composable (Invoker re-runs it): its body is not in the tree. */
    public static void ContentDetails(OptionalValue owner, Transform handler, List listA, List listB, List listC, boolean flag, List items, Composer composer, int changed) {
        throw new UnsupportedOperationException("UiUtils.ContentDetails: the content details composable is not in the tree");
    }

    /** The app's section label composable (ResourceTextLambda cases 22/23 draw it): its body is not in the tree. */
    public static void sectionLabel(String text, Composer composer, int changed) {
        throw new UnsupportedOperationException("UiUtils.sectionLabel: the section label composable is not in the tree");
    }

    /** The owner of a modifier node (requireOwner), as OffsetElement reads it: its body is not in the tree. */
    public static NodeOwnerInfo ownerOf(ComposableNode node) {
        throw new UnsupportedOperationException("UiUtils.ownerOf: the node's owner is not in the tree");
    }

    /** The material3 color-scheme token ContentLayer reads (the dialog's button content color): a key only. */
    public static final Object contentToken = new Object();

    /** material3 Button as the compiled screens call it (ChannelDetailParts.controlsPanel; defaults is the $default mask). */
    public static void ControlsPanel(bx1 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation, Object content, Composer composer, int changed, int defaults) {
        ChannelDetailParts.controlsPanel(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, defaults);
    }
}
