package unnamed;

/** A marker object (the shared empty sentinel). */
public final class Sentinel {
}
