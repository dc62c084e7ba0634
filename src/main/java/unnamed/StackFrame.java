package unnamed;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

/**
 * kotlin's CoroutineStackFrame as the coroutine copies type it (ReusableDispatch's caller frame is its continuation,
 * an io0). A frame that names no stack trace element answers null, as kotlinx's DispatchedContinuation does.
 */
public interface StackFrame extends CoroutineStackFrame {
    @Override
    default StackTraceElement getStackTraceElement() {
        return null;
    }
}
