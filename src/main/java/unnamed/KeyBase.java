package unnamed;

/** A hash-based signature key's parameters base (R8 name): its tree digest name and whether it is private. */
public abstract class KeyBase extends FlaggedOption {
    public final String treeDigest;

    public KeyBase(String treeDigest, boolean isPrivate) {
        super(isPrivate);
        this.treeDigest = treeDigest;
    }

    /** R8 gave {@link SourceKey} (a data key, no crypto) this base too; it sets no parameters. */
    public KeyBase() {
        this(null, false);
    }
}
