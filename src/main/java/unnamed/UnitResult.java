package unnamed;

import kotlin.Unit;

/** kotlin's Unit under the name the suspend bodies return. */
public final class UnitResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitResult() {
    }
}
