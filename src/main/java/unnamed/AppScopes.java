package unnamed;

import androidx.compose.ui.platform.AndroidUiDispatcher;
import kotlin.Lazy;
import kotlin.LazyKt;

/** Compose's AndroidUiDispatcher companion: the lazily made main-thread context (its Main). */
public final class AppScopes {
    public static final Lazy mainContext = LazyKt.lazy(() -> AndroidUiDispatcher.Companion.getMain());

    private AppScopes() {
    }
}
