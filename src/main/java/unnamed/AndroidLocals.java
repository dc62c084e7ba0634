package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** Holder (R8 name) of Compose UI's Android composition locals: LocalContext. */
public final class AndroidLocals {
    private AndroidLocals() {}

    public static final ProvidableCompositionLocal LocalContext = AndroidCompositionLocals_androidKt.getLocalContext();
}
