package unnamed;

/** Compose vector PathNode.Close: the one instance parsePathData adds for 'z'. */
public final class PathClose extends PathCommand {
    public static final PathClose INSTANCE = new PathClose();

    private PathClose() {
        super(3);
    }
}
