package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Collects {@link Entry} values (SwitchLambda case 7). */
public final class EntryCollector {
    public final List entries = new ArrayList();
}
