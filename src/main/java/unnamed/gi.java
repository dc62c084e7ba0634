package unnamed;

import androidx.work.impl.utils.SerialExecutorImpl;
import java.util.concurrent.Executor;

/** WorkManager's SerialExecutorImpl under its R8 name: the real one. */
public final class gi extends SerialExecutorImpl {
    public gi(Executor executor) {
        super(executor);
    }
}
