package unnamed;

/** Builder of RenderFlags: the three flags start false. */
public final class RenderFlagsBuilder {
    public boolean first;
    public boolean second;
    public boolean third;

    public RenderFlags build() {
        return new RenderFlags(this);
    }
}
