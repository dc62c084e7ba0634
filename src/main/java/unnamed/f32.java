package unnamed;

/** R8 lambda of the app: kind 7 is the filter bar's clear chip, setting no filter. */
public final class f32 implements bx1 {
    public final dx1 onFilterChange;
    public final int kind;

    public f32(dx1 onFilterChange, int kind) {
        this.onFilterChange = onFilterChange;
        this.kind = kind;
    }

    @Override
    public Object b() {
        onFilterChange.invoke(null);
        return vh6.a;
    }
}
