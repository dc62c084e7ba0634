package unnamed;

/** Compose's FocusOwner as the compose view hands it out (its members are FocusOwner's). */
public interface FocusOwnerBase {
}
