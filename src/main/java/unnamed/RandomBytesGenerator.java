/*
 * Contract for generators configured by init that fill a given byte range.
 */
package unnamed;

public interface RandomBytesGenerator {
   int generateBytes(byte[] out, int outOff, int len);

   void init(GeneratorParameters params);
}
