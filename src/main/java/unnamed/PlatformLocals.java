package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** Holder (R8 name) of Compose's platform composition locals: hands on to androidx.compose.ui.platform. */
public final class PlatformLocals {
    /** LocalContext. */
    public static final CompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();

    private PlatformLocals() {
    }
}
