package unnamed;

/** Guava ImmutableList under the name TaskBuilder uses for its builder (BuilderFactory is the other name). */
public final class ImmutableList2 {
    private ImmutableList2() {
    }

    public static ResultBuilder builder() {
        return BuilderFactory.builder();
    }
}
