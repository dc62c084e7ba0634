/*
 * Tracks an index and an offset in two PlaybackContext holders and keeps an IndexRange aligned to
 * the index. Mode 1 builds the range with 30 and 100, and any other mode with 90 and 200.
 * setPosition checks that the index is non-negative, then updates the index, the range and the
 * offset in that order. The modes differ in setPosition only in whether the failure message
 * includes the index.
 */
package unnamed;

public final class ValueTracker {
    public boolean handled;
    public Object key;
    public final int mode;
    public final PlaybackContext indexState;
    public final PlaybackContext offsetState;
    public final IndexRange range;

    public ValueTracker(int index, int offset, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.indexState = new PlaybackContext(index);
                this.offsetState = new PlaybackContext(offset);
                this.range = new IndexRange(index, 30, 100);
                return;
            default:
                this.indexState = new PlaybackContext(index);
                this.offsetState = new PlaybackContext(offset);
                this.range = new IndexRange(index, 90, 200);
                return;
        }
    }

    public final void setPosition(int index, int offset) {
        int mode = this.mode;
        PlaybackContext offsetState = this.offsetState;
        IndexRange range = this.range;
        PlaybackContext indexState = this.indexState;
        switch (mode) {
            case 0:
                // The int index is widened to float for the test; only negative values fail, so 0
                // is accepted.
                if (!(index >= 0.0f)) {
                    Requirements.fail("Index should be non-negative");
                }
                indexState.update(index);
                // The range follows the index right after it is stored, so both reflect the same
                // new value before the offset changes.
                range.moveTo(index);
                offsetState.update(offset);
                return;
            default:
                if (!(index >= 0.0f)) {
                    Requirements.fail("Index should be non-negative (" + index + ")");
                }
                indexState.update(index);
                range.moveTo(index);
                offsetState.update(offset);
                return;
        }
    }
}
