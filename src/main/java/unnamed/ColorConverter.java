package unnamed;

/** Compose's colour-space Connector: converts a packed colour from its source space to its destination. */
public interface ColorConverter {
    long transform(long color);
}
