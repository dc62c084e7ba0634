package unnamed;

import java.util.concurrent.ThreadFactory;

/** The thread factory of ValueHolder's cached pool (kind 18). */
public interface WorkerFactory extends ThreadFactory {
}
