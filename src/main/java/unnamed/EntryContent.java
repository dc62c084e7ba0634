package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** navigation-compose's composable singletons: DEFAULT, the empty content a new ComposeNavigator destination has. */
public final class EntryContent {
    public static final Function4 DEFAULT = (scope, entry, composer, changed) -> Unit.INSTANCE;

    private EntryContent() {
    }
}
