package unnamed;

/** Compose's TextIndent under its R8 name: the first line's and the other lines' indent as packed TextUnits. */
public class TimeBase {
    /** TextIndent.None: both indents 0.sp. */
    public static final TimeBase DEFAULT = new TimeBase(4294967296L, 4294967296L);

    public final long firstLine;
    public final long restLine;

    public TimeBase(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }
}
