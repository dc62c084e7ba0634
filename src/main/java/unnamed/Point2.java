package unnamed;

/** The window index and period id a media source event belongs to. */
public final class Point2 {
    public int x;
    public PeriodId y;
}
