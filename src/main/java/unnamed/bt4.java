package unnamed;

/** Guava's ImmutableList (R8 name) as the copies pass one: a BuilderFactory. */
public abstract class bt4 extends BuilderFactory {
}
