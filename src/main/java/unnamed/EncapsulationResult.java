package unnamed;

import org.bouncycastle.pqc.crypto.util.SecretWithEncapsulationImpl;

/** bcprov's SecretWithEncapsulationImpl (R8 name): a KEM's shared secret and its encapsulation. */
public final class EncapsulationResult extends SecretWithEncapsulationImpl {
    public EncapsulationResult(byte[] sharedSecret, byte[] encapsulation) {
        super(sharedSecret, encapsulation);
    }
}
