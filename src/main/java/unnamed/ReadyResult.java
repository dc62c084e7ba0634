package unnamed;

import java.util.List;

/** No slot left: the modes of the slots in use. */
public final class ReadyResult extends AcquireResult {
    public final List<AcquireMode> modes;

    public ReadyResult(List<AcquireMode> modes) {
        this.modes = modes;
    }
}
