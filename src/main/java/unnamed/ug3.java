package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * b: the demo channels the Live tab lists when no app object is there, one per bundled clip;
 * d: what a tab's placeholder says, that its content is still loading.
 */
public final class ug3 {
    public static final ArrayList b = new ArrayList<>(Arrays.asList(
            new tg3("Nachrichten", DemoContent.clipNames.get(0)),
            new tg3("Sport", DemoContent.clipNames.get(1))));
    public static final ug3 d = new ug3();

    private ug3() {
    }
}
