/*
 * A BaseDigest whose copy duplicates itself through the copying constructor when kind is 0 and
 * defers to the base copy otherwise.
 */
package unnamed;

public final class CopyableWrapper extends BaseDigest {
    public final int kind;

    /**
     * Copies always get kind 0, so a copy of a copy also takes the copying-constructor path.
     */
    public CopyableWrapper(BaseDigest source) {
        super(source);
        kind = 0;
    }

    public CopyableWrapper(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public DigestKey copy() {
        switch (kind) {
            case 0:
                return new CopyableWrapper(this);
            default:
                return super.copy();
        }
    }

}
