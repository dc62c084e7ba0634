package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** androidx.lifecycle's CreationExtras: values by key, kept in [entries]. */
public abstract class OptionsBase {
    public final Map entries = new LinkedHashMap();

    public abstract Object get(OptionKey key);
}
