package unnamed;

/** Compose's Anchor into a slot table (a {@link Target}), as the change-list operations pass it. */
public abstract class Reference2 implements Target {
}
