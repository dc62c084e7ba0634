/*
 * Signaling message pairing a mode string with a byte body. equals and hashCode compare the body's
 * contents rather than array identity, so offers built from separate but equal arrays are equal. A
 * null mode makes both methods throw NullPointerException.
 */
package unnamed;

import java.util.Arrays;

public final class OfferMessage extends SignalingMessage {

    public final String mode;

    public final byte[] body;

    public OfferMessage(String mode, byte[] body) {
        this.mode = mode;
        this.body = body;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object instanceof OfferMessage) {
            OfferMessage other = (OfferMessage) object;
            return this.mode.equals(other.mode) && Arrays.equals(this.body, other.body);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.mode.hashCode() * 31 + Arrays.hashCode(this.body);
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the bytes as a bracketed list, such as [1, 2].
        String bodyText = Arrays.toString(this.body);
        return Helpers.concatFive("Offer(mode=", this.mode, ", body=", bodyText, ")");
    }
}
