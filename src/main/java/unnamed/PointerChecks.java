package unnamed;

import java.util.List;

/** Compose's pointer-event checks as the clickable node calls them. */
public final class PointerChecks {
    private PointerChecks() {
    }

    /**
     * Whether every pointer of the event went down now (was up before, is pressed); with
     * requireUnconsumed, a consumed change does not count (changedToDown / changedToDownIgnoreConsumed).
     */
    public static boolean isPressStart(MotionState event, boolean requireUnconsumed) {
        List pointers = event.pointers;
        for (int i = 0, n = pointers.size(); i < n; i++) {
            PointerChange change = (PointerChange) pointers.get(i);
            if ((requireUnconsumed && change.isConsumed()) || change.previousPressed || !change.pressed) {
                return false;
            }
        }
        return true;
    }
}
