/*
 * Holds one class that implements many interfaces at once, and whose constructor kind changes
 * behaviour in only three places: toString names kind 18, and the c/i pair writes and reads a
 * fixed-length r-then-s byte layout for kind 22 and a two-element sequence for every other kind.
 * The companion builds all preset instances when the class loads, and it keeps the process-wide qm
 * that t creates lazily under a lock. The composable functions j, k and m follow one pattern: they
 * pack per-parameter flags into dirty ints, test those flags to decide whether to run the body,
 * and store an object built from the resolved arguments in the composer's scope. p returns the w56
 * colour set that j and k take as a parameter, and it caches that set on the colour scheme. f
 * works out window bounds through hidden platform APIs reached by reflection, and q builds an
 * AudioTrack.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.util.Log
import android.view.Display
import android.view.DisplayCutout
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.math.BigInteger
import java.net.HttpURLConnection
import java.time.Instant
import java.util.ArrayList
import java.util.Arrays
import java.util.Objects
import java.lang.reflect.InvocationTargetException

/**
 * The app's way to its graph (playbackManager, managerFor) and its UI application object (t). R8 merged library copies
 * into it (nothing in the app calls them): Compose's outlined text field colours (p), container (j), decoration box (k)
 * and divider (m), density and layout direction, the never-equal policy, paragraph selection (h); bcprov's DSA signature
 * encodings (c/i, kind 22 plain); androidx.window's bounds (f); media3's AudioTrack building (q). Their library types
 * are in AppUtilsLibraryTypes.kt.
 */
class AppUtils(@JvmField val kind: Int) : j10, dq0, c31, p30, nz4, ck5, uj5, pr5, lu0, g10 {

    /**
     * AppUtils(n) instances differ only by kind, and kind is read only in toString, c and i, so
     * every other override behaves the same whatever the kind.
     */
    companion object {
        @JvmField
        @Volatile
        var appInstance: qm? = null

        /** Hands out the process's one graph (playbackManager, managerFor) and its UI view (t). */
        @JvmField val instance = AppUtils(0)

        /** The shared default ConstantsHolder hands on (the compiled composables only null-check it). */
        @JvmField val DEFAULT_VALUE = instance

        /** Where logged actions go (ConverterFunction case 3); none until one is set. */
        @JvmField
        @Volatile
        var logSink: ActionSink? = null

        /**
         * Compose's node traversal by key (traverseAncestors) as PreferenceFragment calls it: [visitor] is run on
         * each node found under [key]. The walk over the written ComposableNode tree is not in the tree.
         */
        @JvmStatic
        fun attachAction(node: ComposableNode, key: Any?, visitor: Transform) {
            throw UnsupportedOperationException("AppUtils.attachAction: the node traversal by key is not in the tree")
        }

        /** The recovery coordinator's answer to [action] at [now] (AppUtilsControllerDecisions.decideAt). */
        @JvmStatic
        fun decide(action: ControllerAction, now: java.time.Instant): ControllerDecision = AppUtilsControllerDecisions.decideAt(action, now)

        /** ComposeUiNode's node setters as the compiled layouts name them (p05's): SetModifier, SetResolvedCompositionLocals, SetMeasurePolicy, SetCompositeKeyHash. */
        /** The default LocalDefaultProviderKinds kind 27 hands out; its value is not in the tree (the name and an instance only). */
        @JvmField val variantThirteen = Any()
        /** ComposeUiNode's ApplyOnDeactivatedNodeAssertion (MultiCaseAction kind 10), which OperationDispatcher's default reconciles. */
        @JvmField val variantTen = MultiCaseAction(10)
        @JvmField val variantFifteen = p05.K1
        @JvmField val variantSixteen = p05.L1
        @JvmField val variantSeventeen = p05.M1
        @JvmField val variantEighteen = p05.N1
        /**
         * Starts null, so every reader must handle null.
         */
        @JvmField
        var shared: AppUtils? = null


        @JvmField val KIND_1 = AppUtils(1)
        @JvmField val KIND_2 = AppUtils(2)
        @JvmField val SHARED_21 = ka1(21)
        @JvmField val KIND_4 = AppUtils(4)
        @JvmField val SHARED_0 = jj0(0)
        @JvmField val SHARED_15 = ki0(15)
        @JvmField val SHARED_16 = ki0(16)
        @JvmField val SHARED_17 = ki0(17)
        @JvmField val SHARED_18 = ki0(18)
        @JvmField val SHARED_10 = o20(10)
        @JvmField val PRESET_0 = wa(0)
        @JvmField val PRESET_1 = wa(1)
        @JvmField val PRESET_2 = wa(2)
        @JvmField val KIND_6 = AppUtils(6)
        @JvmField val KIND_7 = AppUtils(7)
        @JvmField val KIND_8 = AppUtils(8)
        @JvmField val KIND_9 = AppUtils(9)
        @JvmField val KIND_10 = AppUtils(10)
        @JvmField val LAYOUT_DIRECTION = tq2.Ltr
        /**
         * Both values are 1.0f, and b returns this same object on every call.
         */
        @JvmField val UNIT_DENSITY = e31(1.0f, 1.0f)
        @JvmField val KIND_11 = AppUtils(11)
        @JvmField val KIND_12 = AppUtils(12)
        @JvmField val KIND_13 = AppUtils(13)
        /**
         * A second, separate instance with kind 13: it behaves like KIND_13 but is a different
         * reference, so identity checks between the two are false.
         */
        @JvmField val KIND_13_SECOND = AppUtils(13)
        @JvmField val KIND_14 = AppUtils(14)
        @JvmField val KIND_15 = AppUtils(15)
        @JvmField val KIND_16 = AppUtils(16)
        @JvmField val KIND_17 = AppUtils(17)
        /**
         * Kind 18 is the only kind that toString names; like every instance, its a and l return
         * false for any pair of values.
         */
        @JvmField val NEVER_EQUAL_POLICY = AppUtils(18)
        @JvmField val KIND_19 = AppUtils(19)
        @JvmField val OPTION_1 = bx3(1)
        @JvmField val OPTION_0 = bx3(0)
        @JvmField val KIND_21 = AppUtils(21)
        /**
         * Kind 22 is the one kind for which c and i use the fixed-length r-then-s byte layout
         * instead of the sequence form.
         */
        @JvmField val KIND_22 = AppUtils(22)
        @JvmField val KIND_24 = AppUtils(24)
        @JvmField val KIND_25 = AppUtils(25)
        @JvmField val KIND_26 = AppUtils(26)
        @JvmField val ENTRY_16 = j24(16)
        @JvmField val ENTRY_17 = j24(17)
        @JvmField val ENTRY_18 = j24(18)
        @JvmField val ENTRY_19 = j24(19)
        @JvmField val KIND_28 = AppUtils(28)
        @JvmField val KIND_29 = AppUtils(29)

        /**
         * Returns the text-field colour set for the current colour scheme, cached in the scheme's
         * f0 field. A cached set is reused as it is, or copied once with a new eleventh value when
         * that value differs from what composer.j(l86.a) returns. The set is built from tokens
         * only while f0 is still null. Every call makes two Z/p(false) pairs, one per if block,
         * and the keys passed to Z depend on whether f0 was empty on entry.
         */
        @JvmStatic
        fun p(composer: k02): w56 {
            val colorScheme = composer.j(rf0.a) as of0
            var cached = colorScheme.f0
            if (cached == null) {
                composer.Z(390452338)
                composer.p(false)
            } else {
                // current is the eleventh constructor value (field k) of the cached set, and it is
                // the only field compared against the composition value.
                val current = cached.k
                composer.Z(390452339)
                val local = composer.j(l86.a) as k86?
                if (current != local) {
                    // The copy keeps every field except k; when local is null, current is kept in
                    // that slot.
                    cached = w56(
                        cached.a, cached.b, cached.c, cached.d, cached.e, cached.f, cached.g, cached.h, cached.i,
                        cached.j, local ?: current, cached.l, cached.m, cached.n, cached.o, cached.p, cached.q,
                        cached.r, cached.s, cached.t, cached.u, cached.v, cached.w, cached.x, cached.y, cached.z,
                        cached.A, cached.B, cached.C, cached.D, cached.E, cached.F, cached.G, cached.H, cached.I,
                        cached.J, cached.K, cached.L, cached.M, cached.N, cached.O, cached.P, cached.Q
                    )
                    // Writing back to f0 means later calls with the same scheme compare against
                    // the updated k and skip the copy while the value stays the same.
                    colorScheme.f0 = cached
                }
                composer.p(false)
            }
            // True only when the scheme had no cached set on entry, because the copy above never
            // yields null.
            if (cached == null) {
                composer.Z(-1788321191)
                val disabledToken = nw0.q
                val transparent = ef0.f
                val sharedToken = nw0.K
                val secondToken = nw0.L
                val thirdToken = nw0.M
                // Arguments follow the w56 field order a through Q: the four transparent entries
                // fill slots e to h, and the l86.a value lands in slot k, as in the copy above.
                // Here that value must be non-null, since the cast is to k86 rather than k86?.
                // Eight slots wrap their token with ef0.c(0.38f, ...), and one slot wraps its
                // token with ef0.c(0.12f, ...).
                val colors = w56(
                    rf0.c(colorScheme, nw0.D), rf0.c(colorScheme, nw0.J),
                    ef0.c(0.38f, rf0.c(colorScheme, disabledToken)), rf0.c(colorScheme, nw0.x),
                    transparent, transparent, transparent, transparent,
                    rf0.c(colorScheme, nw0.o), rf0.c(colorScheme, nw0.w), composer.j(l86.a) as k86,
                    rf0.c(colorScheme, nw0.G), rf0.c(colorScheme, nw0.P),
                    ef0.c(0.12f, rf0.c(colorScheme, nw0.t)), rf0.c(colorScheme, nw0.A),
                    rf0.c(colorScheme, nw0.F), rf0.c(colorScheme, nw0.O),
                    ef0.c(0.38f, rf0.c(colorScheme, nw0.s)), rf0.c(colorScheme, nw0.z),
                    rf0.c(colorScheme, nw0.I), rf0.c(colorScheme, nw0.R),
                    ef0.c(0.38f, rf0.c(colorScheme, nw0.v)), rf0.c(colorScheme, nw0.C),
                    rf0.c(colorScheme, nw0.E), rf0.c(colorScheme, nw0.N),
                    ef0.c(0.38f, rf0.c(colorScheme, nw0.r)), rf0.c(colorScheme, nw0.y),
                    rf0.c(colorScheme, sharedToken), rf0.c(colorScheme, sharedToken),
                    ef0.c(0.38f, rf0.c(colorScheme, disabledToken)), rf0.c(colorScheme, sharedToken),
                    rf0.c(colorScheme, nw0.H), rf0.c(colorScheme, nw0.Q),
                    ef0.c(0.38f, rf0.c(colorScheme, nw0.u)), rf0.c(colorScheme, nw0.B),
                    rf0.c(colorScheme, secondToken), rf0.c(colorScheme, secondToken),
                    ef0.c(0.38f, rf0.c(colorScheme, secondToken)), rf0.c(colorScheme, secondToken),
                    rf0.c(colorScheme, thirdToken), rf0.c(colorScheme, thirdToken),
                    ef0.c(0.38f, rf0.c(colorScheme, thirdToken)), rf0.c(colorScheme, thirdToken)
                )
                // Stored before returning, so the next call with this scheme takes the cached
                // path.
                colorScheme.f0 = colors
                composer.p(false)
                return colors
            }
            composer.Z(-1788515437)
            composer.p(false)
            return cached
        }

    }

    /** AppGraph's PlaybackManager, for an activity (MainActivity) or any context (receivers). */
    fun playbackManager(activity: Activity): PlaybackManager = AppGraph.getGraph(activity)

    /**
     * Same graph lookup as playbackManager, but it accepts any Context rather than only an
     * Activity.
     */
    fun managerFor(context: Context): PlaybackManager = AppGraph.getGraph(context)

    /**
     * Creates the process-wide qm lazily with double-checked locking. The unlocked read returns an
     * existing instance without taking the lock, and the second read inside synchronized stops two
     * racing threads from both creating one. The lock is this object, so racing callers exclude
     * each other only when they call t on the same AppUtils instance, while appInstance is shared
     * by all instances.
     */
    fun t(context: Context): qm {
        val existing = appInstance
        if (existing == null) {
            val created: qm
            synchronized(this) {
                var current = appInstance
                if (current == null) {
                    // qm is given the application context rather than the caller's context.
                    // requireNonNull throws NullPointerException if applicationContext is null.
                    current = qm(Objects.requireNonNull(context.applicationContext))
                    appInstance = current
                }
                created = current
            }
            return created
        }
        return existing
    }

    override fun toString(): String {
        return when (kind) {
            18    -> "NeverEqualPolicy"
            else  -> super.toString()
        }
    }

    /**
     * Reports every pair as unequal, identical values included, and l does the same.
     */
    override fun a(first: Any?, second: Any?): Boolean {
        return false
    }

    override fun b(): b31 {
        return UNIT_DENSITY
    }

    // Kind 22 reads r and s as two fixed-length unsigned values; other kinds read a DER sequence.
    override fun c(order: BigInteger?, encoding: ByteArray): Array<BigInteger> {
        when (kind) {
            22 -> {
                // valueLength comes from zy.h(order), and a valid encoding is exactly twice that
                // long. For example, valueLength 20 requires 40 bytes, with r in bytes 0 to 19 and
                // s in bytes 20 to 39.
                val valueLength = zy.h(order)
                if (encoding.size == valueLength * 2) {
                    val rBytes = nw0.W(encoding, 0, valueLength)
                    // BigInteger(1, ...) reads the bytes as unsigned big-endian, so signum is
                    // never negative here and the real test is r < order. order!! throws
                    // NullPointerException when order is null, so kind 22 needs an order.
                    val r = BigInteger(1, rBytes)
                    if (r.signum() >= 0 && r.compareTo(order!!) < 0) {
                        val sBytes = nw0.W(encoding, valueLength, valueLength + valueLength)
                        val s = BigInteger(1, sBytes)
                        if (s.signum() >= 0 && s.compareTo(order) < 0) {
                            return arrayOf(r, s)
                        }
                    }
                    // Reached when r or s is not below order; both cases share this message.
                    throw IllegalArgumentException("Value out of range")
                } else {
                    throw IllegalArgumentException("Encoding has incorrect length")
                }
            }
            else -> {
                // The parsed object must be a q0 with exactly two elements, read as r at index 0
                // and s at index 1, which is the order i writes them.
                val sequence = n0.q(encoding) as q0
                if (sequence.size() == 2) {
                    val r = (sequence.x(0) as e0).v()
                    // A null order skips the upper bound here, unlike kind 22; in that case only
                    // negative values are rejected.
                    if (r.signum() < 0 || order != null && r.compareTo(order) >= 0) {
                        throw IllegalArgumentException("Value out of range")
                    }
                    val s = (sequence.x(1) as e0).v()
                    if (s.signum() < 0 || order != null && s.compareTo(order) >= 0) {
                        throw IllegalArgumentException("Value out of range")
                    }
                    // Re-encodes r and s with i and requires byte-for-byte equality with the
                    // input. Any other byte form of the same r and s is therefore rejected as
                    // malformed, even though both values parsed and passed the range checks.
                    if (Arrays.equals(i(order, r, s), encoding)) {
                        return arrayOf(r, s)
                    }
                }
                // Both a wrong element count and a mismatch on re-encoding end here.
                throw IllegalArgumentException("Malformed signature")
            }
        }
    }

    // Unspecified size: both packed float halves are NaN.
    override fun d(): Long {
        return 9205357640488583168L
    }

    override fun e(target: or5) {
        target.clear()
    }

    /**
     * Computes the activity's window bounds in pixels. It reads the hidden
     * Configuration.windowConfiguration by reflection, using getBounds in multi-window mode and
     * getAppBounds otherwise, and falls back to Display.getRectSize when that fails. Outside
     * multi-window mode it then stretches the rect over a navigation bar or display-cutout insets,
     * but only when the stretched edge lands exactly on the real display size.
     */
    @Suppress("DEPRECATION")
    override fun f(activity: Activity): Rect {
        val rect = Rect()
        val configuration = activity.resources.configuration
        var cutout: DisplayCutout? = null
        try {
            val windowConfigurationField = Configuration::class.java.getDeclaredField("windowConfiguration")
            windowConfigurationField.isAccessible = true
            val windowConfiguration = windowConfigurationField.get(configuration)
            if (activity.isInMultiWindowMode) {
                val bounds = windowConfiguration.javaClass.getDeclaredMethod("getBounds").invoke(windowConfiguration)
                rect.set(bounds as Rect)
            } else {
                val bounds = windowConfiguration.javaClass.getDeclaredMethod("getAppBounds").invoke(windowConfiguration)
                rect.set(bounds as Rect)
            }
        } catch (e: Exception) {
            // Only the listed reflection failures are logged and swallowed; any other exception is
            // rethrown.
            if (e !is NoSuchFieldException && e !is NoSuchMethodException
                && e !is IllegalAccessException && e !is InvocationTargetException
            ) {
                throw e
            }
            Log.w(i10.b, e)
            // Fallback when the hidden field or method is missing or blocked: the default
            // display's size from getRectSize.
            activity.windowManager.defaultDisplay.getRectSize(rect)
        }
        val defaultDisplay: Display = activity.windowManager.defaultDisplay
        val point = Point()
        // getRealSize gives the full physical display size, and every adjustment below moves an
        // edge only when the result lines up with this size.
        defaultDisplay.getRealSize(point)
        if (!activity.isInMultiWindowMode) {
            val resources = activity.resources
            // The platform dimension is looked up by name. A missing resource gives identifier 0,
            // which makes the bar height 0, and then no edge changes.
            val identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            val navigationBarHeight = if (identifier > 0) {
                resources.getDimensionPixelSize(identifier)
            } else {
                0
            }
            // Tries the bottom edge first, then the right, then the left. For example, bottom 2280
            // plus a bar of 120 with real height 2400 gives bottom 2400. Failing that, a right
            // edge of 2160 plus 120 that equals a real width of 2280 moves the right edge, and a
            // left edge equal to the bar height moves to 0.
            val extendedBottom = rect.bottom + navigationBarHeight
            if (extendedBottom == point.y) {
                rect.bottom = extendedBottom
            } else {
                val extendedRight = rect.right + navigationBarHeight
                if (extendedRight == point.x) {
                    rect.right = extendedRight
                } else if (rect.left == navigationBarHeight) {
                    rect.left = 0
                }
            }
        }
        // The cutout correction runs only when the rect is still smaller than the real size in
        // either dimension and the window is not in multi-window mode.
        if ((rect.width() < point.x || rect.height() < point.y) && !activity.isInMultiWindowMode) {
            try {
                // DisplayInfo and Display.getDisplayInfo are hidden; the reflective call fills the
                // new DisplayInfo in place, and its displayCutout field is then read directly.
                val constructor = Class.forName("android.view.DisplayInfo").getConstructor()
                constructor.isAccessible = true
                val displayInfo = constructor.newInstance()
                val getDisplayInfo = defaultDisplay.javaClass.getDeclaredMethod("getDisplayInfo", displayInfo.javaClass)
                getDisplayInfo.isAccessible = true
                getDisplayInfo.invoke(defaultDisplay, displayInfo)
                val cutoutField = displayInfo.javaClass.getDeclaredField("displayCutout")
                cutoutField.isAccessible = true
                val value = cutoutField.get(displayInfo)
                // Any value that is not a DisplayCutout, null included, leaves cutout null, and
                // the correction is skipped.
                if (value is DisplayCutout) {
                    cutout = value
                }
            } catch (e: Exception) {
                if (e !is ClassNotFoundException && e !is NoSuchMethodException
                    && e !is NoSuchFieldException && e !is IllegalAccessException
                    && e !is InvocationTargetException && e !is InstantiationException
                ) {
                    throw e
                }
                Log.w(i10.b, e)
            }
            if (cutout != null) {
                // Each edge is widened only when its gap equals the cutout's safe inset on that
                // side. For example, real width 1080, right edge 1000 and safeInsetRight 80 give a
                // right edge of 1080, while a gap of 60 leaves the edge where it is.
                if (rect.left == cutout.safeInsetLeft) {
                    rect.left = 0
                }
                if (point.x - rect.right == cutout.safeInsetRight) {
                    val right = rect.right
                    rect.right = cutout.safeInsetRight + right
                }
                if (rect.top == cutout.safeInsetTop) {
                    rect.top = 0
                }
                if (point.y - rect.bottom == cutout.safeInsetBottom) {
                    val bottom = rect.bottom
                    rect.bottom = cutout.safeInsetBottom + bottom
                }
            }
        }
        return rect
    }

    override fun g(context: Context): Float {
        return context.resources.displayMetrics.density
    }

    override fun getLayoutDirection(): tq2 {
        return LAYOUT_DIRECTION
    }

    /**
     * info.e must be a b86, or the cast throws ClassCastException. Both ends are taken from the
     * same text and offset through am2.D and am2.C and then combined by tg2.f.
     */
    override fun h(info: cv, offset: Int): Long {
        val text = (info.e as b86).a.a.d
        return tg2.f(am2.D(text, offset), am2.C(text, offset))
    }

    /**
     * The counterpart of c for the same kind: c decodes what this method produces, and for kinds
     * other than 22 it calls this method to check the exact form of its input.
     */
    override fun i(order: BigInteger?, r: BigInteger, s: BigInteger): ByteArray {
        when (kind) {
            22 -> {
                // Kind 22 writes r and then s as two big-endian fields of valueLength bytes each,
                // left-padded with zeros.
                val valueLength = zy.h(order)
                val result = ByteArray(valueLength * 2)
                if (r.signum() >= 0 && r.compareTo(order!!) < 0) {
                    val rBytes = r.toByteArray()
                    // toByteArray is signed, so a value with its top bit set gains a leading 0
                    // byte, which rOffset drops. With valueLength 32, a 33-byte value gives
                    // rOffset 1, rCount 32 and rStart 0. A 30-byte value gives rOffset 0, rCount
                    // 30 and rStart 2, and the fill zeroes result[0] and result[1].
                    val rOffset = Math.max(0, rBytes.size - valueLength)
                    val rCount = rBytes.size - rOffset
                    val rStart = valueLength - rCount
                    Arrays.fill(result, 0, rStart, 0.toByte())
                    System.arraycopy(rBytes, rOffset, result, rStart, rCount)
                    if (s.signum() >= 0 && s.compareTo(order) < 0) {
                        val sBytes = s.toByteArray()
                        val sOffset = Math.max(0, sBytes.size - valueLength)
                        val sCount = sBytes.size - sOffset
                        // The second field starts at valueLength, so s ends at 2 * valueLength.
                        // For example, valueLength 32 with a 31-byte s gives sStart 33.
                        val sStart = valueLength - sCount + valueLength
                        Arrays.fill(result, valueLength, sStart, 0.toByte())
                        System.arraycopy(sBytes, sOffset, result, sStart, sCount)
                        return result
                    }
                }
                // Reached when r or s lies outside [0, order); as in c, kind 22 needs a non-null
                // order for the !! above.
                throw IllegalArgumentException("Value out of range")
            }
            else -> {
                val vector = z('\u0000', 0)
                // Here a null order disables only the upper bound. r is added before s, which is
                // the order c reads back by index.
                if (r.signum() >= 0 && (order == null || r.compareTo(order) < 0)) {
                    vector.f(e0(r))
                    if (s.signum() >= 0 && (order == null || s.compareTo(order) < 0)) {
                        vector.f(e0(s))
                        val sequence = us0(vector)
                        sequence.q = -1
                        return sequence.i()
                    }
                }
                throw IllegalArgumentException("Value out of range")
            }
        }
    }

    /**
     * Draws a text field's container, choosing border and fill colours in the priority disabled,
     * then error, then focused, then the plain state. While enabled it uses yh5.a and rf.a with
     * motion specs, and otherwise vl2.k0 with fixed values. The packed dirty int gives each
     * parameter a 3-bit slot, starting at bit 0 for enabled, and a true check stores the slot's
     * higher value: for example, isError true gives 32 and false gives 16.
     */
    fun j(
        enabled: Boolean,
        isError: Boolean,
        interactionSource: xf2,
        modifier: vh3,
        colors: w56,
        shape: zf5,
        focusedThickness: Float,
        unfocusedThickness: Float,
        composer: k02,
        changed: Int,
        defaults: Int
    ) {
        var focusedWidth = focusedThickness
        var unfocusedWidth = unfocusedThickness
        composer.b0(1035477640)
        var dirty = (if (composer.g(enabled)) 4 else 2) or changed or (if (composer.g(isError)) 32 else 16) or
            (if (composer.f(interactionSource)) 256 else 128)
        val modifierDefault = defaults and 8
        var mod = modifier
        if (modifierDefault != 0) {
            // When defaults bit 8 is set, the modifier slot is forced to 0xc00 without checking
            // the modifier; otherwise the modifier is checked only if the caller left that slot at
            // zero.
            dirty = dirty or 0xc00
        } else if ((changed and 0xc00) == 0) {
            dirty = dirty or if (composer.f(modifier)) 2048 else 1024
        }
        dirty = dirty or (if (composer.f(colors)) 16384 else 8192) or (if (composer.f(shape)) 131072 else 65536)
        if ((0x180000 and changed) == 0) {
            // A width that uses its default (defaults bit 0x40 here, 0x80 below) takes the slot's
            // lower value without calling composer.c.
            dirty = dirty or if ((defaults and 0x40) == 0 && composer.c(focusedWidth)) 1048576 else 524288
        }
        if ((0xc00000 and changed) == 0) {
            dirty = dirty or if ((defaults and 0x80) == 0 && composer.c(unfocusedWidth)) 8388608 else 4194304
        }
        // The second argument is false only when dirty masked by 0x2492493 equals 0x2492492
        // (38347922), that is, every masked bit set except bit 0. Any higher slot value, or bit 0
        // being set, makes it true.
        if (composer.R(dirty and 1, (0x2492493 and dirty) != 38347922)) {
            composer.W()
            // When bit 0 of changed is set and composer.A() is false, the defaults are not
            // reapplied: the passed widths stand, and only their dirty slots are cleared when the
            // default bits are set.
            if ((changed and 1) != 0 && !composer.A()) {
                composer.U()
                if ((defaults and 0x40) != 0) {
                    dirty = dirty and 0x380000.inv()
                }
                dirty = if ((defaults and 0x80) != 0) dirty and 0x1c00000.inv() else dirty
            } else {
                // Otherwise the defaults fill in: sh3.a as the modifier, 2.0f as the focused width
                // and 1.0f as the unfocused width, each one clearing its slot in dirty.
                if (modifierDefault != 0) {
                    mod = sh3.a
                }
                if ((defaults and 0x40) != 0) {
                    dirty = dirty and 0x380000.inv()
                    focusedWidth = 2.0f
                }
                if ((defaults and 0x80) != 0) {
                    dirty = dirty and 0x1c00000.inv()
                    unfocusedWidth = 1.0f
                }
            }
            composer.q()
            // (dirty shr 6) and 0xe moves the original bits 7 to 9 down to bits 1 to 3 before they
            // are passed to p57.z.
            val focused = p57.z(interactionSource, composer, (dirty shr 6) and 0xe).value as Boolean
            // Order matters here: a disabled field gets n even when it is in error or focused, and
            // an enabled field in error gets o even while focused. The fill colour below follows
            // the same order with g, h, e and f.
            val borderColor = if (!enabled) {
                colors.n
            } else if (isError) {
                colors.o
            } else if (focused) {
                colors.l
            } else {
                colors.m
            }
            val effects = mi3.FastEffects
            val colorSpec = lh2.s0(effects, composer)
            val animatedColor: hn5
            if (enabled) {
                composer.Z(-1674507999)
                animatedColor = yh5.a(borderColor, colorSpec, composer, 0, 12)
                composer.p(false)
            } else {
                composer.Z(-1674427244)
                animatedColor = vl2.k0(ef0(borderColor), composer)
                composer.p(false)
            }
            val widthSpec = lh2.s0(mi3.FastSpatial, composer)
            val animatedWidth: hn5
            if (enabled) {
                composer.Z(-1674245832)
                // The width target switches between the focused and unfocused widths; a disabled
                // field always uses the unfocused width, whatever its focus.
                animatedWidth = rf.a(if (focused) focusedWidth else unfocusedWidth, widthSpec, null, composer, 0, 12)
                composer.p(false)
            } else {
                composer.Z(-1674063769)
                animatedWidth = vl2.k0(s71(unfocusedWidth), composer)
                composer.p(false)
            }
            // The border value is rebuilt from the current width and colour values, so it follows
            // both.
            val border = vl2.k0(ny1.a((animatedWidth.value as s71).c, (animatedColor.value as ef0).a), composer)
            val containerColor = yh5.a(
                if (!enabled) colors.g else if (isError) colors.h else if (focused) colors.e else colors.f,
                lh2.s0(effects, composer), composer, 0, 12
            )
            val stroke = border.value as t00
            val width = stroke.a
            val brush = stroke.b
            // The same shape is used for the border and is passed to d16. The provider is a bound
            // reference to containerColor.value, so the colour is read when the provider is called
            // rather than at this line.
            val bordered = mod.d(s00(width, brush, shape))
            val colorProvider = x56(containerColor::value)
            n10.a(ny1.s(bordered, d16(4, shape, colorProvider)), composer, 0)
        } else {
            composer.U()
        }
        // The object stored in scope.d captures the resolved mod and widths, so defaults applied
        // above carry into it. It is stored only when composer.t() returns a scope.
        val scope = composer.t()
        if (scope != null) {
            scope.d = wx3(
                this, enabled, isError, interactionSource, mod, colors, shape, focusedWidth, unfocusedWidth,
                changed, defaults
            )
        }
    }

    /**
     * Lays out a text field's decoration. It runs the text through visualTransformation again only
     * when text or the transformation changes, wraps a non-null label with p57.n0, and passes
     * everything to jn2.a with repacked flags. Unlike j, each parameter's slot here is checked
     * only when the caller's changed value left that slot at zero.
     */
    fun k(
        text: String,
        innerTextField: rx1,
        enabled: Boolean,
        singleLine: Boolean,
        visualTransformation: bp6,
        interactionSource: xf2,
        isError: Boolean,
        label: rx1?,
        placeholder: rx1,
        leadingIcon: rx1,
        trailingIcon: rx1,
        colors: w56,
        contentPadding: d04,
        container: xh0,
        composer: k02,
        changed: Int
    ) {
        composer.b0(-1732281618)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer.f(text)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.h(innerTextField)) 32 else 16
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or if (composer.g(enabled)) 256 else 128
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or if (composer.g(singleLine)) 2048 else 1024
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or if (composer.f(visualTransformation)) 16384 else 8192
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or if (composer.f(interactionSource)) 131072 else 65536
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or if (composer.g(isError)) 1048576 else 524288
        }
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or if (composer.h(label)) 8388608 else 4194304
        }
        if ((changed and 0x6000000) == 0) {
            dirty = dirty or if (composer.h(placeholder)) 67108864 else 33554432
        }
        if ((changed and 0x30000000) == 0) {
            dirty = dirty or if (composer.h(leadingIcon)) 536870912 else 268435456
        }
        // dirtyExtra packs the second flag word. It holds three slots checked against null,
        // trailingIcon at 1024 or 2048, colors at 16384 or 8192, and the constant bits 0x10000 and
        // 0xd80000.
        val dirtyExtra = 0xd80000 or (if (composer.h(null)) 4 else 2) or (if (composer.h(null)) 32 else 16) or
            (if (composer.h(null)) 256 else 128) or (if (!composer.h(trailingIcon)) 1024 else 2048) or
            (if (composer.f(colors)) 16384 else 8192) or 0x10000
        val padding: d04
        // The same test as in j, but across two words: the body is skipped only when dirty masked
        // by 0x12492493 equals 0x12492492 and dirtyExtra masked by 0x492493 equals 0x492492.
        if (composer.R(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirtyExtra and 0x492493) != 4793490)) {
            composer.W()
            val dirtyDefaults: Int
            if ((changed and 1) != 0 && !composer.A()) {
                composer.U()
                dirtyDefaults = dirtyExtra and 0x70000.inv()
                padding = contentPadding
            } else {
                // In this branch the padding is 16 on all four sides and the passed contentPadding
                // is not used; the other branch keeps contentPadding.
                padding = f04(16.0f, 16.0f, 16.0f, 16.0f)
                dirtyDefaults = dirtyExtra and 0x70000.inv()
            }
            composer.q()
            // invalid is true when text's slot holds 4 or visualTransformation's slot holds 16384,
            // the higher values. The transformation also runs when the stored value equals qj0.a,
            // and its result is stored with k0 for the next call.
            val invalid = (dirty and 0xe) == 4 || (dirty and 0xe000) == 16384
            var transformed = composer.O()
            if (invalid || transformed == qj0.a) {
                transformed = visualTransformation.a(fh(text))
                composer.k0(transformed)
            }
            // The stored value must be a zd6, and jn2.a receives this transformed text rather than
            // the raw text.
            val transformedText = (transformed as zd6).a.d
            val decorationState = k66()
            val labelContent: androidx.compose.runtime.internal.ComposableLambda?
            if (label == null) {
                composer.Z(1927058812)
                composer.p(false)
                labelContent = null
            } else {
                composer.Z(1927058813)
                labelContent = p57.n0(-1459717586, yx3(0, label), composer)
                composer.p(false)
            }
            // Both int arguments to jn2.a are assembled from dirty and dirtyDefaults by shifts and
            // masks, so moving any parameter's slot means changing every shift that reads it.
            val shifted = dirty shr 9
            val shiftedDefaults = dirtyDefaults shl 21
            jn2.a(
                transformedText, innerTextField, decorationState, labelContent, placeholder, leadingIcon, trailingIcon,
                singleLine, enabled, isError, interactionSource, padding, colors, container, composer,
                ((dirty shl 3) and 0x380) or 6 or (shifted and 0x70000) or (shifted and 0x380000) or
                    (shiftedDefaults and 0x1c00000) or (shiftedDefaults and 0xe000000) or
                    (shiftedDefaults and 0x70000000),
                (dirty and 0x380) or (((dirtyDefaults shr 9) and 0xe) or ((dirty shr 6) and 0x70)) or
                    (shifted and 0x1c00) or ((dirty shr 3) and 0xe000) or ((dirtyDefaults shl 6) and 0x380000) or
                    0xc00000
            )
        } else {
            composer.U()
            // The skipped path keeps the caller's contentPadding, which also goes into the object
            // stored below.
            padding = contentPadding
        }
        val scope = composer.t()
        if (scope != null) {
            scope.d = xx3(
                this, text, innerTextField, enabled, singleLine, visualTransformation, interactionSource, isError,
                label, placeholder, leadingIcon, trailingIcon, colors, padding, container, changed
            )
        }
    }

    override fun l(first: Any?, second: Any?): Boolean {
        return false
    }

    /**
     * Passes the modifier through hi5.e with 1.0f and hi5.g with the thickness, then applies the
     * colour through pa.y. The thickness and colour slots are fixed by the constant 0xb0 without
     * being checked. When the else branch runs, both values are replaced by cg4.b and rf0.d(cg4.a,
     * composer), so only the first branch keeps the values passed in.
     */
    fun m(modifier: vh3, thickness: Float, color: Long, composer: k02, changed: Int) {
        var lineThickness = thickness
        var lineColor = color
        composer.b0(-1498258020)
        val dirty = (if (composer.f(modifier)) 4 else 2) or changed or 0xb0
        // Because 0xb0 always sets bits 4 and 7, the body is skipped only when bit 0 is clear and
        // bit 1 is set, which happens when the modifier check stores its lower value 2.
        if (composer.R(dirty and 1, (dirty and 0x93) != 146)) {
            composer.W()
            if ((changed and 1) != 0 && !composer.A()) {
                composer.U()
            } else {
                lineThickness = cg4.b
                lineColor = rf0.d(cg4.a, composer)
            }
            composer.q()
            n10.a(pa.y(hi5.g(hi5.e(modifier, 1.0f), lineThickness), lineColor, h83.o), composer, 0)
        } else {
            composer.U()
        }
        val scope = composer.t()
        if (scope != null) {
            scope.d = o26(this, modifier, lineThickness, lineColor, changed)
        }
    }

    /**
     * Builds a streaming AudioTrack from sampleFormat: fields d, q and c give the sample rate,
     * channel mask and encoding, x gives the buffer size in bytes, and the caller's audioSessionId
     * becomes the track's session. AudioTrack.Builder.build throws UnsupportedOperationException
     * when the platform cannot support the combination.
     */
    fun q(sampleFormat: fr, session: hq, audioSessionId: Int, context: Context?): android.media.AudioTrack {
        val sampleRateInHz = sampleFormat.d
        val channelMask = sampleFormat.q
        val encoding = sampleFormat.c
        val audioFormat = android.media.AudioFormat.Builder()
            .setSampleRate(sampleRateInHz)
            .setChannelMask(channelMask)
            .setEncoding(encoding)
            .build()
        // When y is set, fixed attributes request FLAG_HW_AV_SYNC with movie content and media
        // usage; otherwise the attributes come from session.a().d, which must be an
        // AudioAttributes.
        val audioAttrs: android.media.AudioAttributes = if (sampleFormat.y) {
            android.media.AudioAttributes.Builder()
                .setContentType(android.media.AudioAttributes.CONTENT_TYPE_MOVIE)
                .setFlags(android.media.AudioAttributes.FLAG_HW_AV_SYNC)
                .setUsage(android.media.AudioAttributes.USAGE_MEDIA)
                .build()
        } else {
            session.a().d as android.media.AudioAttributes
        }
        val builder = android.media.AudioTrack.Builder()
            .setAudioAttributes(audioAttrs)
            .setAudioFormat(audioFormat)
            .setTransferMode(android.media.AudioTrack.MODE_STREAM)
            .setBufferSizeInBytes(sampleFormat.x)
            .setSessionId(audioSessionId)
        // gx0.l is called only from API 29 (Q) up, and ac.n only from API 34 (UPSIDE_DOWN_CAKE)
        // up. On older releases the builder is built without these calls, and ac.n is also skipped
        // whenever context is null.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            gx0.l(builder, sampleFormat.X)
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE && context != null) {
            ac.n(builder, context)
        }
        return builder.build()
    }

}
