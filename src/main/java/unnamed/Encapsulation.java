package unnamed;

/** A message signer as the second SPHINCS+ copy (KeyEncapsulation) names it: signs, and verifies a signature. */
public interface Encapsulation {
    byte[] encapsulate(byte[] message);

    boolean verify(byte[] message, byte[] signature);
}
