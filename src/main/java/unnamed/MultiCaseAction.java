/*
 * A single Transform whose behaviour is chosen by the int given at construction. apply simply
 * forwards to apply2, which switches on kind across cases 0 to 28 plus a default. The cases cover
 * reading the context to pick a configuration, counting new categories per provider with a SQL
 * query, quoting a string, clearing a flag node, checking for deactivated tree nodes, and updating
 * import records. Many cases only cast their input and return vh6.a, so a wrong input type still
 * fails there with ClassCastException.
 */
package unnamed;

import android.content.Context;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class MultiCaseAction implements Transform {
    public final int kind;

    public MultiCaseAction(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply2(Object obj) {
        kotlin.Unit unit = vh6.a;
        LayoutTreeNode treeNode = null;
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.CompositionLocalAccessorScope localsScope = (androidx.compose.runtime.CompositionLocalAccessorScope) obj;
                androidx.compose.runtime.CompositionLocal localKey = PlatformLocals.localContext;
                Context context = (Context) PolyNoiseSampler.readLocal(localsScope, localKey);
                // Devices that report the leanback software feature get LeanbackConfig.INSTANCE,
                // and every other device gets Defaults5.DEFAULT_CONFIG.
                if (!context.getPackageManager().hasSystemFeature("android.software.leanback")) {
                    return Defaults5.DEFAULT_CONFIG;
                }
                return LeanbackConfig.INSTANCE;
            case 1:
                SurfaceDefaults.applyValue((DrawScope2) obj, 0);
                return unit;
            case 2:
                SqlExecutor sqlExecutor = (SqlExecutor) obj;
                // Each returned row is a map keyed by column name, with provider_id and the count
                // aliased as n.
                ArrayList query = sqlExecutor.queryRows("SELECT provider_id, COUNT(*) AS n FROM category\nWHERE is_new = 1 GROUP BY provider_id", EmptyLists.EMPTY);
                // The map's initial capacity is never below 16.
                int capacity = ImmutableMap.capacityFor(CollectionUtils.sizeOrDefault(query, 10));
                if (capacity < 16) {
                    capacity = 16;
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap<Object, Object>(capacity);
                Iterator<Map<String, Object>> it = query.iterator();
                while (it.hasNext()) {
                    Map<String, Object> next = it.next();
                    Object obj2 = next.get("provider_id");
                    // A row whose provider_id is null throws NullPointerException here and aborts
                    // the whole map.
                    Objects.requireNonNull(obj2);
                    Object obj3 = next.get("n");
                    // A count that is missing or not a Long is stored as 0. A Long is narrowed
                    // with an int cast, so a count above Integer.MAX_VALUE wraps around.
                    Long l = (Long) (!(obj3 instanceof Long) ? null : obj3);
                    // The result keeps the query's row order, because the map is a LinkedHashMap.
                    // A repeated provider_id keeps its first position but takes the last count.
                    linkedHashMap.put((String) obj2, Integer.valueOf(l != null ? (int) l.longValue() : 0));
                }
                return linkedHashMap;
            case 3:
                String str = (String) obj;
                // For example, abc becomes "abc"* with the quotes included.
                return "\"" + str + "\"*";
            case 4:
                String str2 = (String) obj;
                return "?";
            case 5:
                String str3 = (String) obj;
                return "?";
            case 6:
                Channel cityEntry = (Channel) obj;
                return cityEntry.getChannelKey();
            case 7:
                DrawScope2 drawScope2 = (DrawScope2) obj;
                return unit;
            case 8:
                CheckTarget checkTarget = (CheckTarget) obj;
                ((FlagNode) checkTarget).valid = false;
                FloatMath.invalidate((FlagNode) checkTarget);
                return Boolean.FALSE;
            case 9:
                // The unboxing means a null input throws NullPointerException even though the
                // value is not used.
                long longValue = ((Long) obj).longValue();
                return unit;
            case 10:
                ConstantsHolder constantsHolder = (ConstantsHolder) obj;
                if (constantsHolder instanceof LayoutTreeNode) {
                    treeNode = (LayoutTreeNode) constantsHolder;
                }
                // Only a LayoutTreeNode can fail this check. Any other ConstantsHolder passes
                // through and returns vh6.a.
                if (treeNode != null && treeNode.deactivated) {
                    StateChecks.fail("Apply is called on deactivated node " + constantsHolder);
                }
                return unit;
            case 11:
                // TRUE for every element except a MarkerElement.
                return Boolean.valueOf(!(((UiElement) obj) instanceof MarkerElement));
            case 12:
                CanvasOps canvasOps = (CanvasOps) obj;
                return unit;
            case 13:
                ContextElement contextElement = (ContextElement) obj;
                // treeNode is still null here, because only case 10 assigns it, so this case
                // returns null for anything that is not a ScopedElement.
                return contextElement instanceof ScopedElement ? (ScopedElement) contextElement : treeNode;
            case 14:
                DrawScope2 receiver = (DrawScope2) obj;
                return unit;
            case 15:
                SurfaceDefaults.configure((DrawScope2) obj);
                return unit;
            case 16:
                ValueHolder valueHolder = (ValueHolder) obj;
                return valueHolder.value;
            case 17:
                return Assertions.convert(obj);
            case 18:
                EventItem eventItem = (EventItem) obj;
                return Boolean.TRUE;
            case 19:
                ImportRecord importRecord = (ImportRecord) obj;
                // Returns a copy of the record made through copy$default, with true as the third
                // value and 3 as the last argument.
                return ImportRecord.copy$default(importRecord, null, null, true, 3);
            case 20:
                ImportRecord importRecord2 = (ImportRecord) obj;
                // The incoming record is ignored, and a fresh one is built with the current
                // instant, two nulls and false.
                return new ImportRecord(Instant.now(), null, null, false);
            case 21:
                ConnectionPool connectionPool = (ConnectionPool) obj;
                Duration timeout = PoolDefaults.DEFAULT_TIMEOUT;
                // The timeout is read but not passed. The pool is handed to PoolDefaults.create
                // with null and 6.
                return PoolDefaults.create(connectionPool, null, 6);
            case 22:
                String str4 = (String) obj;
                return "?";
            case 23:
                CanvasOps canvasOps2 = (CanvasOps) obj;
                return unit;
            case 24:
                // A fixed 2000, whatever the input.
                return 2000L;
            case 25:
                // Identity: the input is returned unchanged.
                return obj;
            case 26:
                CanvasOps canvasOps3 = (CanvasOps) obj;
                return unit;
            case 27:
                CanvasOps canvasOps4 = (CanvasOps) obj;
                return unit;
            case 28:
                LayerProps layerProps = (LayerProps) obj;
                return unit;
            default:
                LayerProps layerProps2 = (LayerProps) obj;
                return unit;
        }
    }

    @Override
    public final Object apply(Object obj) {
        return apply2(obj);
    }
}
