package unnamed;

import java.util.TimeZone;

/** OkHttp's UTC time zone (the HTTP date format's), under the name the per-thread holder uses. */
public final class TimeZones {
    public static final TimeZone GMT = TimeZone.getTimeZone("GMT");

    private TimeZones() {
    }
}
