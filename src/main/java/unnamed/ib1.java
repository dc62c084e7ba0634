package unnamed;

/**
 * Compose's ProvidableCompositionLocal under its R8 name, as LocalDefaultProviderKinds reads a local (sc2.a, pz2.a)
 * before handing out its default. The real locals are read through Composer.consume; this is the name only.
 */
public final class ib1 {
}
