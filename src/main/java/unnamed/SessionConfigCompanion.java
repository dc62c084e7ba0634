package unnamed;

/** SessionConfig's companion. */
public final class SessionConfigCompanion {
}
