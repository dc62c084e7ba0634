package unnamed;

/** An ASN.1 structure base (R8 name) under another name: KeyHolderBase. */
public abstract class EncodableObject extends KeyHolderBase {
}
