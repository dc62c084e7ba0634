package unnamed;

import kotlin.jvm.functions.Function2;

/** ComposeUiNode's node setters (p05's), as some compiled layouts name them. */
public final class NodeSetters {
    public static final Function2 setMeasurePolicy = p05.M1;
    public static final Function2 setLocals = p05.L1;
    public static final Function2 setHash = p05.N1;
    public static final Function2 setModifier = p05.K1;

    private NodeSetters() {}
}
