package unnamed;

/** Compose's OwnerScope: whether an observing scope is still valid (its node attached). */
public interface OwnerScopeCheck {
    boolean isValidOwnerScope();
}
