package unnamed;

import java.util.HashMap;
import java.util.Map;

/** bctls's protocol table (R8 name): pi4 entries by protocol name; none are registered here. */
public final class wi4 {
    public static final Map h = new HashMap();

    private wi4() {
    }
}
