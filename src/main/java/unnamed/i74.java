package unnamed;

/**
 * Initial states (rememberSaveable). Kind 13: the search screen's query, an empty text. The TV
 * main screen's: 22 number entry active, 23 typed digits, 24 welcome shown, 25 menu, 26 overlay
 * message (none), 27 settings, 28 guide, 29 search.
 */
public final class i74 implements bx1 {
    public final int kind;

    public i74(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 13:
            case 23:
                return vl2.a0("");
            case 26:
                return vl2.a0(null);
            default:
                return vl2.a0(Boolean.FALSE);
        }
    }
}
