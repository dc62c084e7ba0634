package unnamed;

import java.util.List;

/** A search result: the channels (a) and the programmes (b, ProgrammeEntry) that match the query. */
public class hl {
    public final List a;
    public final List b;

    public hl(List channels, List programmes) {
        this.a = channels;
        this.b = programmes;
    }

    /** Kotlin's default-argument form: mask bit 1 leaves the channels empty, bit 2 the programmes. */
    public hl(int defaults, List channels) {
        this((defaults & 1) != 0 ? List.of() : channels, List.of());
    }
}
