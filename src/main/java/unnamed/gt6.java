package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.CheckKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * R8 holder of material icons: x the watched mark. R8 gave BouncyCastle's ECFieldElement the same name: the
 * EC field copies type their elements as gt6 (`bc1`, the prime-field base, extends it).
 */
public class gt6 {
    protected gt6() {
    }

    public static ImageVector x() {
        return CheckKt.getCheck(Icons.Rounded.INSTANCE);
    }

    /** kotlinx's getCapturedKClass of a contextual descriptor (PlayerUtils.carrierDescriptor), R8 merged here. */
    public static kotlin.reflect.KClass w(kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        return kotlinx.serialization.descriptors.ContextAwareKt.getCapturedKClass(descriptor);
    }
}
