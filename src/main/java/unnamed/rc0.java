/*
 * c forwards its throwable to l().J, n ignores its throwable and passes l() to y.D, and m always
 * returns true.
 */
package unnamed;

public final class rc0 extends ui2 implements qc0 {
    public final zi2 y;

    public rc0(zi2 y) {
        this.y = y;
    }

    @Override
    public final boolean c(Throwable e) {
        return l().J(e);
    }

    @Override
    public final boolean m() {
        return true;
    }

    @Override
    public final void n(Throwable e) {
        y.D(l());
    }
}
