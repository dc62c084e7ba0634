/*
 * Key-wrap cipher preset to the name AES-KWP, with both other superclass arguments null.
 */
package unnamed;

public final class AesKwpCipher extends KeyWrapCipher {
    public AesKwpCipher() {
        super(null, null, "AES-KWP");
    }
}
