/*
 * Builds an EndpointSource from a map of column names to values, as a single pass that checks
 * types and applies defaults for the optional fields.
 */
package unnamed;

import java.time.Instant;
import java.util.Map;

public final class MeasurementParser {

    public static EndpointSource parse(Map map) {
        // provider_id and channel_key are required strings: a missing value throws
        // NullPointerException at getClass, and a value of another type throws ClassCastException.
        String str = (String) map.get("provider_id");
        str.getClass();
        String str2 = (String) map.get("channel_key");
        str2.getClass();
        Object obj = map.get("preferred_endpoint");
        // Optional text fields become null when absent or not a String.
        String str3 = obj instanceof String ? (String) obj : null;
        Object obj2 = map.get("preferred_quality");
        String str4 = obj2 instanceof String ? (String) obj2 : null;
        Object obj3 = map.get("needs_lead");
        Long l = obj3 instanceof Long ? (Long) obj3 : null;
        // needs_lead is true only when present as a non-zero Long; absent, zero, or any other type
        // gives false.
        boolean z = (l != null ? l.longValue() : 0L) != 0;
        Object obj4 = map.get("target_lag_seconds");
        Double d = obj4 instanceof Double ? (Double) obj4 : null;
        // target_lag_seconds accepts either a Double or a Long, so a Long 5 becomes 5.0; any other
        // value leaves it null.
        if (d == null) {
            Object obj5 = map.get("target_lag_seconds");
            Long l2 = obj5 instanceof Long ? (Long) obj5 : null;
            d = l2 != null ? Double.valueOf(l2.longValue()) : null;
        }
        // measured_at is required and must be a Long count of epoch seconds, which is converted to
        // an Instant.
        Object obj6 = map.get("measured_at");
        obj6.getClass();
        Instant ofEpochSecond = Instant.ofEpochSecond(((Long) obj6).longValue());
        ofEpochSecond.getClass();
        Object obj7 = map.get("source_kind");
        String str5 = obj7 instanceof String ? (String) obj7 : null;
        return new EndpointSource(str, str2, str3, str4, z, d, ofEpochSecond, str5);
    }
}
