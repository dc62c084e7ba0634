package unnamed;

/** The default LocalDefaultProviderKinds kind 6 creates (R8 name of a Compose class); its members are not in the tree. */
public final class qu3 {
}
