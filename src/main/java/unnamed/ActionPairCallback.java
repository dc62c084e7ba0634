package unnamed;

/**
 * The settings screen's optional buttons (modes 1 and 2): runs the screen's first action (its
 * back action), then the button's own (adding a source, pairing).
 */
public final class ActionPairCallback implements bx1 {
    public final bx1 first;
    public final bx1 second;
    public final int mode;

    public ActionPairCallback(bx1 first, bx1 second, int mode) {
        this.first = first;
        this.second = second;
        this.mode = mode;
    }

    @Override
    public final Object b() {
        switch (mode) {
            case 1:
            case 2:
                if (first != null) {
                    first.b();
                }
                second.b();
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("ActionPairCallback mode " + mode);
        }
    }
}
