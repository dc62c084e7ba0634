/*
 * Supplies raw entropy bytes and reports the entropy size through two abstract methods.
 */
package unnamed;

public interface EntropySource {
   public int entropySize();

   public byte[] getEntropy();
}
