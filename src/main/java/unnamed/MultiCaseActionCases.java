package unnamed;

import android.content.Context;

import java.time.Duration;

/**
 * MultiCaseAction's cases 0, 1, 6, 8, 13, 15, 16, 17 and 21, moved out unchanged (held out, see README;
 * MultiCaseAction.java is built with the rest). Compose/OkHttp library cases whose holders are not in the tree:
 * case 0 (foundation's bring-into-view spec chosen by the leanback feature) waits for the composition-local
 * accessor types (LocalsScope, LocalKey, PlatformLocals, PolyNoiseSampler.readLocal, LeanbackConfig); 1 and 15 for
 * the semantics setters SurfaceDefaults.applyValue/configure; 6 for CityEntry; 8 for FlagNode/CheckTarget and
 * FloatMath.invalidate; 13 for the held-out ContextElement (ScopedElement); 16 for the ValueHolder PairHolder
 * holds; 17 for Assertions.convert; 21 for OkHttp's PoolDefaults.
 */
final class MultiCaseActionCases {
    final Object apply2(int kind, Object obj) {
        vh6 unit = vh6.a;
        LayoutTreeNode treeNode = null;
        switch (kind) {
            case 0:
                LocalsScope localsScope = (LocalsScope) obj;
                LocalKey localKey = PlatformLocals.localContext;
                Context context = (Context) PolyNoiseSampler.readLocal(localsScope, localKey);
                // Devices reporting the leanback feature get LeanbackConfig. All others get the
                // default config.
                if (!context.getPackageManager().hasSystemFeature("android.software.leanback")) {
                    return Defaults5.DEFAULT_CONFIG;
                }
                return LeanbackConfig.INSTANCE;
            case 1:
                SurfaceDefaults.applyValue((DrawScope2) obj, 0);
                return unit;
            case 6:
                CityEntry cityEntry = (CityEntry) obj;
                return cityEntry.key;
            case 8:
                CheckTarget checkTarget = (CheckTarget) obj;
                ((FlagNode) checkTarget).valid = false;
                FloatMath.invalidate((FlagNode) checkTarget);
                return Boolean.FALSE;
            case 13:
                ContextElement contextElement = (ContextElement) obj;
                // treeNode is still null here, so anything that is not a ScopedElement yields
                // null.
                return contextElement instanceof ScopedElement ? (ScopedElement) contextElement : treeNode;
            case 15:
                SurfaceDefaults.configure((DrawScope2) obj);
                return unit;
            case 16:
                ValueHolder valueHolder = (ValueHolder) obj;
                return valueHolder.value;
            case 17:
                return Assertions.convert(obj);
            case 21:
                ConnectionPool connectionPool = (ConnectionPool) obj;
                Duration timeout = PoolDefaults.DEFAULT_TIMEOUT;
                return PoolDefaults.create(connectionPool, null, 6);
            default:
                return unit;
        }
    }
}
