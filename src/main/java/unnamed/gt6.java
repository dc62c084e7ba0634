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

    /**
     * Compose's content under a modifier and an alignment (ComposeContentLambda case 3); its body is not in the tree and
     * nothing in the tree creates that case.
     */
    public static void e(androidx.compose.ui.Modifier modifier, androidx.compose.ui.Alignment alignment, xh0 content, androidx.compose.runtime.Composer composer, int changed) {
        throw new UnsupportedOperationException("gt6.e: the aligned content wrapper's body is not in the tree");
    }

    public static ImageVector x() {
        return CheckKt.getCheck(Icons.Rounded.INSTANCE);
    }

    /** kotlinx's getCapturedKClass of a contextual descriptor (PlayerUtils.carrierDescriptor), R8 merged here. */
    public static kotlin.reflect.KClass w(kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        return kotlinx.serialization.descriptors.ContextAwareKt.getCapturedKClass(descriptor);
    }

    /**
     * A Compose composable taking a text, an xu0 and a modifier (ComposeContentLambda case 6 re-runs it); its body is
     * not in the tree and nothing in the tree creates that case.
     */
    public static void f(String text, xu0 source, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        throw new UnsupportedOperationException("gt6.f: the composable's body is not in the tree");
    }
}
