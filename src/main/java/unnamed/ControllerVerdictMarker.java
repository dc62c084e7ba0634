package unnamed;

/** ControllerVerdict's builder over okio's Marker (moved out of ControllerVerdict unchanged; no caller in the tree). */
public final class ControllerVerdictMarker {

    public static ControllerVerdict buildConcatenated(String prefix, String val, String suffix, Marker marker) {
        String text = new StringBuilder(prefix).append(val).append(suffix).toString();
        return new ControllerVerdict(false, null, text, 14);
    }
}
