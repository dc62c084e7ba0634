package unnamed;

import android.content.Context;

import java.time.Duration;

/**
 * MultiCaseAction's cases 0, 1, 8, 15, 17 and 21, moved out unchanged (held out, see README; MultiCaseAction.java
 * is built with the rest, cases 6, 13 and 16 included since h155). Compose/OkHttp library cases whose holders are
 * not in the tree: case 0 (foundation's bring-into-view spec chosen by the leanback feature) waits for the
 * composition-local accessor types (LocalsScope, LocalKey, PlatformLocals, PolyNoiseSampler.readLocal,
 * LeanbackConfig); 1 and 15 for the semantics setters SurfaceDefaults.applyValue/configure; 8 for
 * FlagNode/CheckTarget and FloatMath.invalidate; 17 for Assertions.convert; 21 for OkHttp's PoolDefaults.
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
            case 8:
                CheckTarget checkTarget = (CheckTarget) obj;
                ((FlagNode) checkTarget).valid = false;
                FloatMath.invalidate((FlagNode) checkTarget);
                return Boolean.FALSE;
            case 15:
                SurfaceDefaults.configure((DrawScope2) obj);
                return unit;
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
