package unnamed;

import kotlin.jvm.functions.Function2;

/** ComposeUiNode's node setters (p05's), as some compiled layouts name them. */
public final class NodeSetters {
    public static final Function2 setMeasurePolicy = p05.M1;
    public static final Function2 setLocals = p05.L1;
    public static final Function2 setHash = p05.N1;
    public static final Function2 setModifier = p05.K1;

    /** The same setters under the names PlayerScreenLambda reads. */
    public static final Function2 SET_MEASURE_POLICY = p05.M1;
    public static final Function2 SET_LOCALS = p05.L1;
    public static final Function2 SET_KEY_HASH = p05.N1;
    public static final Function2 SET_MODIFIER = p05.K1;

    private NodeSetters() {}
}
