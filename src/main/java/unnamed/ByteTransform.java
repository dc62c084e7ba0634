/*
 * Contract mapping a byte array, read from an offset, to new bytes; may throw TlsFatalAlert.
 */
package unnamed;

public interface ByteTransform {
    byte[] transform(byte[] bytes, int offset) throws TlsFatalAlert;
}
