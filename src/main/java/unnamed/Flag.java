package unnamed;

/** A mutable boolean a lambda writes (Kotlin's Ref.BooleanRef). */
public final class Flag {
    public boolean value;
}
