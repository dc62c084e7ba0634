package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Compose UI node setters (ComposeUiNode.Companion), as the inlined layouts pass them to hn2.u0. */
public final class p05 {
    public static final Function2 K1 = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 L1 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 M1 = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 N1 = ComposeUiNode.Companion.getSetCompositeKeyHash();

    /** For hn2.t0 (Kotlin can't name the internal node type). */
    static final Function1 deactivated = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();

    private p05() {}

    /** kotlinx's CoroutineExceptionHandler.Key, which an exception handler element is keyed by and looked up with. */
    public static final kotlin.coroutines.CoroutineContext.Key S1 = kotlinx.coroutines.CoroutineExceptionHandler.Key;

    /** androidx.window's pre-API-28 bounds helper (j10), the fallback of DeviceHelper.f: hands on to androidx.window. */
    public static final j10 y = activity -> androidx.window.layout.WindowMetricsCalculator.Companion.getOrCreate()
            .computeCurrentWindowMetrics(activity).getBounds();

    /** kotlinx's Job.Key, which the context's job is looked up with. */
    public static final kotlin.coroutines.CoroutineContext.Key d2 = kotlinx.coroutines.Job.Key;
}
