/*
 * Import state carrying a message text, with value equality: instances are equal exactly when
 * their messages are equal, and the hash is the message's hash.
 */
package unnamed;

public final class ImportingMessage extends ImportState {

    public final String message;

    public ImportingMessage(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ImportingMessage)) {
                return false;
            }
            ImportingMessage other = (ImportingMessage) obj;
            // message must not be null, since both this comparison and hashCode call it directly.
            if (!message.equals(other.message)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return message.hashCode();
    }

    @Override
    public final String toString() {
        return Helpers.concatThree("Importing(message=", this.message, ")");
    }
}
