package unnamed;

/** The companion of RegistryHolder. */
public final class RegistryCompanion {
}
