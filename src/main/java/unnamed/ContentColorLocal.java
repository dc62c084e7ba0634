package unnamed;

import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** Holder of material3's LocalContentColor, under the name LengthResolver reads. */
public final class ContentColorLocal {
    private ContentColorLocal() {}

    public static final ProvidableCompositionLocal KEY = ContentColorKt.getLocalContentColor();
}
