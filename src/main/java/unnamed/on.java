package unnamed;

import androidx.arch.core.executor.ArchTaskExecutor;
import java.util.concurrent.Executor;

/** androidx.arch's ArchTaskExecutor under its R8 name: its IO thread executor (h). */
public final class on {
    public static final Executor h = ArchTaskExecutor.getIOThreadExecutor();

    private on() {
    }
}
