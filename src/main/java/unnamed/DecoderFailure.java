/*
 * PlayerFailure subclass that adds nothing; both constructors forward their arguments unchanged.
 */
package unnamed;

public final class DecoderFailure extends PlayerFailure {
    public DecoderFailure(int i, Exception exc, String str) {
        super(i, exc, str);
    }

    public DecoderFailure(Exception exc, int i) {
        super(exc, i);
    }
}
