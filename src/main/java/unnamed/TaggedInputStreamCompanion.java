package unnamed;

/** TaggedInputStream.Companion (no members are called on it). */
public final class TaggedInputStreamCompanion {
}
