package unnamed;

/**
 * An R8 lambda class: SizedMapper's draw block (its value source, direction, the rounded outline and the tint); its
 * body is not in the tree.
 */
public final class DrawInstruction implements Transform {
    public final ActionCompletion source;
    public final boolean reverse;
    public final ShapeOutline outline;
    public final TimedValue colorFilter;

    public DrawInstruction(ActionCompletion source, boolean reverse, ShapeOutline outline, TimedValue colorFilter) {
        this.source = source;
        this.reverse = reverse;
        this.outline = outline;
        this.colorFilter = colorFilter;
    }

    @Override
    public Object apply(Object drawScope) {
        throw new UnsupportedOperationException("DrawInstruction: SizedMapper's draw block is not in the tree");
    }
}
