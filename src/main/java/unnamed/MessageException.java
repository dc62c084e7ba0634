/*
 * Exception type carrying only a message, passed unchanged to ErrorBase.
 */
package unnamed;

public class MessageException extends ErrorBase {
   public MessageException(String message) {
      super(message);
   }
}
