/*
 * Provides a shared DEFAULT instance built with 0, 0 and 3, whose b ignores every argument except
 * writer and calls writer.L().
 */
package unnamed;

public final class ConstantSegmentFilter extends mw1 {
    public static final ConstantSegmentFilter DEFAULT = new ConstantSegmentFilter(0, 0, 3);

    @Override
    public final void b(cv container, ln target, cj5 writer, wx4 manager, hx3 context) {
        writer.L();
    }

    public ConstantSegmentFilter(int first, int second, int third) {
        super(first, second, third);
    }
}
