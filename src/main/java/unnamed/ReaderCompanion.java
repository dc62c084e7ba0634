package unnamed;

/** XmltvFileReader.Companion (no members are called on it). */
public final class ReaderCompanion {
}
