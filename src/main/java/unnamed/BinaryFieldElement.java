package unnamed;

/** BouncyCastle's ECFieldElement.F2m (R8 name): a binary field element in polynomial basis. */
public abstract class BinaryFieldElement extends FieldElement {
}
