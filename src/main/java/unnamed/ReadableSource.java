package unnamed;

/** BouncyCastle's InMemoryRepresentable (R8 name): a marker of parsers that can load their whole object. */
public interface ReadableSource {
}
