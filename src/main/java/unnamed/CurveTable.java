package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * bcprov's CustomNamedCurves table as the copies read it: lower-case name to CurveFactory. No
 * in-tree curve registers here; callers then look the name up in NamedCurves.
 */
public final class CurveTable {
    public static final Map ENTRIES = new HashMap();

    private CurveTable() {
    }
}
