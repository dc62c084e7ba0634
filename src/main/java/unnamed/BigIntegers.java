package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;

/** Holder: kotlinx.coroutines members under an R8 name; only the members the code calls. */
public final class BigIntegers {
    private BigIntegers() {}

    /** Job() without a parent. */
    public static CompletableJob newJob() {
        return JobKt.Job(null);
    }
}
