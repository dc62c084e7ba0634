package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * An R8 lambda singleton: the composable content that Constants.defaultSetting wraps; its body is not in
 * the tree.
 */
public final class EmptyCallback implements Function2 {
    public static final EmptyCallback INSTANCE = new EmptyCallback();

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException("EmptyCallback: the content's body is not in the tree");
    }
}
