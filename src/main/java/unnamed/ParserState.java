/*
 * Adds a byte buffer and a read position to BaseState, starting at null and zero.
 */
package unnamed;

public final class ParserState extends BaseState {
    public byte[] buffer;
    public int position;

    public ParserState(HashParams params) {
        super(params);
        this.position = 0;
        this.buffer = null;
    }
}
