/*
 * Key made of a byte array and a version number, with value equality and hashing over both.
 */
package unnamed;

import java.util.Arrays;

public final class ByteKey {

  public final byte[] bytes;
  public final int version;

  /**
   * flags is not stored, so two keys that differ only in flags compare equal.
   */
  public ByteKey(byte[] bytes, int version, int flags) {
    this.bytes = ByteArrays.copyOf(bytes);
    this.version = version;
  }

  @Override
  public final boolean equals(Object other) {
    if (!(other instanceof ByteKey)) {
      return false;
    }
    ByteKey that = (ByteKey) other;
    if (that.version != version) {
      return false;
    }
    return Arrays.equals(bytes, that.bytes);
  }

  @Override
  public final int hashCode() {
    // The version is XORed into the bytes' hash, matching the two checks in equals.
    return ByteArrays.hashOf(bytes) ^ version;
  }
}
