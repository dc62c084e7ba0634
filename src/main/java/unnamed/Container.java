package unnamed;

/** What the access-unit parser makes of a PES payload: idle (undecided), not a random access point, or an access unit found. */
public abstract class Container {
    public Container() {
    }

    public Container(int kind) {
    }

    /** ObserverModifierNode.observeReads: the block's reads observed for the node; Compose's, not in the tree. */
    public static void observe(ComposableNode node, ActionCompletion block) {
        throw new UnsupportedOperationException("Container.observe: the node's snapshot observation is not in the tree");
    }

    /** observeReads under its R8 name, for an R8 block: hands on to observe. */
    public static void L(ComposableNode node, bx1 block) {
        observe(node, new ActionCompletion() {
            @Override
            public Object invoke() {
                return block.b();
            }
        });
    }

    /** Compose's KeyboardType.toString (R8 put it under this name too). */
    public static String keyboardTypeName(int value) {
        switch (value) {
            case 0: return "Unspecified";
            case 1: return "Text";
            case 2: return "Ascii";
            case 3: return "Number";
            case 4: return "Phone";
            case 5: return "Uri";
            case 6: return "Email";
            case 7: return "Password";
            case 8: return "NumberPassword";
            case 9: return "Decimal";
            default: return "Invalid";
        }
    }

    /** rememberSaveable(inputs, saver, init) with no key (Compose's saveable holder; R8 put it under this name too). */
    public static Object rememberComposable(Object[] inputs, androidx.compose.runtime.saveable.Saver saver,
            kotlin.jvm.functions.Function0 init, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.saveable.Saver<Object, Object> typedSaver = saver;
        kotlin.jvm.functions.Function0<Object> typedInit = init;
        return androidx.compose.runtime.saveable.RememberSaveableKt.<Object>rememberSaveable(inputs, typedSaver, null, typedInit, composer, changed, 4);
    }
}
