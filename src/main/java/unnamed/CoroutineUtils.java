package unnamed;

/** Holder for the coroutine helpers of kotlin.ResultKt: only the members the code calls. */
public class CoroutineUtils {
    protected CoroutineUtils() {}

    /** Updater.set, a layout node's setter run with the value (MiscUtils.ensureSlot), under the names SegmentTripleWriter calls. */
    public static void ensureSlot(kotlin.jvm.functions.Function2 setter, androidx.compose.runtime.Composer composer, Object value) {
        MiscUtils.ensureSlot(setter, composer, value);
    }

    /** The node's composite key hash, set through SetCompositeKeyHash. */
    public static void setCount(androidx.compose.runtime.Composer composer, int compositeKeyHash) {
        MiscUtils.ensureSlot(AppUtils.variantEighteen, composer, compositeKeyHash);
    }

    /** Updater.reconcile (MiscUtils.ensureNotificationChannel). */
    public static void ensureNotificationChannel(androidx.compose.runtime.Composer composer) {
        MiscUtils.ensureNotificationChannel(composer);
    }

    /** Whether the scope's job is still active (kotlinx's CoroutineScope.isActive). */
    public static boolean isActive(kotlinx.coroutines.CoroutineScope scope) {
        return kotlinx.coroutines.CoroutineScopeKt.isActive(scope);
    }

    /** Rethrows when a coroutine resumes with a failure. */
    public static void throwIfFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** CoroutineScope(EmptyCoroutineContext): the copies' EmptyContext is kotlin's EmptyCoroutineContext. */
    public static kotlinx.coroutines.CoroutineScope createScope(EmptyContext context) {
        return scopeOf(kotlin.coroutines.EmptyCoroutineContext.INSTANCE);
    }

    /** CoroutineScope(context). */
    public static kotlinx.coroutines.CoroutineScope scopeOf(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }

    public static void cancel(kotlinx.coroutines.CoroutineScope scope, java.util.concurrent.CancellationException cause) {
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, cause);
    }

    /** Sets the property to the status, stamped with the current System.nanoTime(). */
    public static void setStateWithNanoTime(MutableProperty property, StateMarker status) {
        property.setValue(new TimedStatus(status, System.nanoTime()));
    }

    /** kotlin's iterator(block): the elements a sequence-builder block yields (xg2.x). */
    public static java.util.Iterator iterator(Object block) {
        return xg2.x(block);
    }

    /** Modifier.clickable (ng2.C, the same parameters and $default mask), as the channel detail panel calls it. */
    public static androidx.compose.ui.Modifier clickable(int mask, bx1 onClick, androidx.compose.ui.Modifier modifier, Object interactionSource, boolean enabled) {
        return ng2.C(mask, onClick, modifier, interactionSource, enabled);
    }
}
