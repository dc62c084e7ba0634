/*
 * Contract for a signing scheme: build a signer from a key, or check a message against a key.
 */
package unnamed;

public interface SignatureScheme {
  public abstract Signer createSigner(SharedHolder key);

  public abstract boolean verify(SharedHolder key, byte[] msg);
}
