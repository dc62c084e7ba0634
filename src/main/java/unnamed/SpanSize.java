package unnamed;

/** Compose's GridItemSpan (R8 name): the packed span of one lazy-grid item. */
public final class SpanSize {
    public long value;
}
