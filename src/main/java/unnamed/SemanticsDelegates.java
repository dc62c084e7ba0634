package unnamed;

/** Holder (R8 name) of SemanticsPropertiesKt's delegated properties the code indexes. */
public final class SemanticsDelegates {
    private SemanticsDelegates() {}

    public static final PropertyRef[] properties = new PropertyRef[2];
}
