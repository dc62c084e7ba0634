package unnamed;

import java.util.concurrent.Executor;

/** The executor a font request's callback runs on (androidx.core's CallbackWithHandler executor). */
public interface SerialExecutor extends Executor {
}
