package unnamed;

import androidx.compose.runtime.Composer;

/** Holder (R8 name) of a composable that ConditionalInvoker (kind 1) hands its content to; its body is not in the tree. */
public final class m26 {
    private m26() {}

    public static void c(rx1 content, Composer composer, int changed) {
        throw new UnsupportedOperationException("m26.c: the composable around the content is not in the tree");
    }
}
