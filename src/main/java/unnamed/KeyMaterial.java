package unnamed;

/** The key (R8 name) of a key derivation, as its encoded bytes. */
public interface KeyMaterial extends Encodable {
}
