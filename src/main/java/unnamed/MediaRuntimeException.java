/*
 * Unchecked Android runtime exception that carries only a message.
 */
package unnamed;

import android.util.AndroidRuntimeException;

public final class MediaRuntimeException extends AndroidRuntimeException {
  public MediaRuntimeException(String str) {
    super(str);
  }
}
