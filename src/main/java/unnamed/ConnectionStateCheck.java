/*
 * Coroutine lambda that tests one received value and answers true when it counts as a final state,
 * with kind choosing the value type: 0 for ConnectionState, 1 for RunPhase, any other value for
 * TaskStatus. invoke builds a fresh instance through create, which copies kind and stores the
 * value in state, and then runs invokeSuspend on that copy, so the receiving instance's own state
 * is left untouched. invokeSuspend rethrows a failed result before it looks at the state.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

// kind selects which state type is tested for being a final state
public final class ConnectionStateCheck extends AbstractSizedNode implements Function2 {
    /**
     * Value under test, set by create on each new instance that invoke then runs.
     */
    public Object state;
    public final int kind;

    public ConnectionStateCheck(int arity, Continuation continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                {
                    ConnectionState connectionState = (ConnectionState) value;
                    return ((ConnectionStateCheck) create((Continuation) continuation, connectionState)).invokeSuspend(unit);
                }
            case 1:
                {
                    RunPhase phase = (RunPhase) value;
                    return ((ConnectionStateCheck) create((Continuation) continuation, phase)).invokeSuspend(unit);
                }
            default:
                {
                    TaskStatus status = (TaskStatus) value;
                    return ((ConnectionStateCheck) create((Continuation) continuation, status)).invokeSuspend(unit);
                }
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // Each branch passes the same kind as this instance, so the copy applies the same test to
        // the new value.
        switch (kind) {
            case 0:
                {
                    ConnectionStateCheck check = new ConnectionStateCheck(2, continuation, 0);
                    check.state = value;
                    return check;
                }
            case 1:
                {
                    ConnectionStateCheck check = new ConnectionStateCheck(2, continuation, 1);
                    check.state = value;
                    return check;
                }
            default:
                {
                    ConnectionStateCheck check = new ConnectionStateCheck(2, continuation, 2);
                    check.state = value;
                    return check;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        boolean matched = true;
        switch (kind) {
            case 0:
                // Rethrows if result carries a failure, before the state is inspected.
                MiscUtils.throwIfFailure(result);
                // True only for ShutDown; every other connection state, and null, gives false.
                return (ConnectionState) state != ConnectionState.ShutDown ? false : matched;
            case 1:
                MiscUtils.throwIfFailure(result);
                // Every phase except START matches, so a null phase also returns true.
                return (RunPhase) state == RunPhase.START ? false : matched;
            default:
                {
                    TaskStatus status = (TaskStatus) state;
                    MiscUtils.throwIfFailure(result);
                    // CompletedStatus and StoppedStatus, including their subclasses, match; all
                    // other statuses and null give false.
                    return !(status instanceof CompletedStatus) && !(status instanceof StoppedStatus) ? false : matched;
                }
        }
    }
}
