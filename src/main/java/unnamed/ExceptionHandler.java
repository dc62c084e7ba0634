/*
 * Contract for handling a throwable together with the coroutine context it arose in;
 * implementations may rethrow.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ExceptionHandler extends BaseHandler {

    void handleException(CoroutineContext context, Throwable exception) throws Throwable;

}
