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
 * The app's way to its graph (playbackManager, managerFor) and its UI application object (t); R8 merged library copies into it (AppUtilsLibraryCopies.kt).
 */
class AppUtils(@JvmField val kind: Int) {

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
    }

    /** AppGraph's PlaybackManager, for an activity (MainActivity) or any context (receivers). */
    fun playbackManager(activity: Activity): PlaybackManager = AppGraph.getGraph(activity)

    fun managerFor(context: Context): PlaybackManager = AppGraph.getGraph(context)

    fun t(context: Context): qm {
        // The fast path reads the volatile field once. The second read under the lock keeps two
        // callers on this instance from each creating a qm.
        val existing = appInstance
        if (existing == null) {
            val created: qm
            synchronized(this) {
                var current = appInstance
                if (current == null) {
                    // Uses the application context, so the stored qm does not hold the passed
                    // context. A null application context throws here.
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
            // Only kind 18 has its own name. Every other kind uses the default Object text.
            18    -> "NeverEqualPolicy"
            else  -> super.toString()
        }
    }
}
