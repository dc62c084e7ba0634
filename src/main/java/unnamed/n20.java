package unnamed;

/** Compose's BringIntoViewSpec under its R8 name (the scrolling container node only passes it on). */
public interface n20 {
}
