package unnamed;

/** Compose's Interaction under its R8 name: one event of an interaction source. */
public interface UserInteraction {
}
