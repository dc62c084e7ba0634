/*
 * Zero-argument callable that, when run, calls TimeMath.connect with a captured Context, a
 * CoroutineScope and six mutable state objects. The super call registers it as a Kotlin function
 * reference of arity 0 to a function named connect, with the JVM signature given, which reflection
 * and toString read. run() forwards every captured value to TimeMath.connect in constructor order
 * and returns UnitValue.INSTANCE.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.CoroutineScope;

public final class M3uSetupConnectTask extends FunctionReferenceImpl implements ActionCompletion {

    /**
     * All eight fields are captured once and passed unchanged on every run, so repeated runs share
     * the same state objects.
     */
    public final Context context;
    public final CoroutineScope scope;
    public final MutableProperty stateSsid;
    public final MutableProperty statePassword;
    public final MutableProperty stateServer;
    public final MutableProperty stateUser;
    public final MutableProperty stateRetry;
    public final MutableProperty stateStatus;

    public M3uSetupConnectTask(
            Context context,
            CoroutineScope scope,
            MutableProperty stateSsid,
            MutableProperty statePassword,
            MutableProperty stateServer,
            MutableProperty stateUser,
            MutableProperty stateRetry,
            MutableProperty stateStatus
    ) {
        super(0, CoroutineUtils.class, "connect",
                "M3USetupFlow$connect(Landroid/content/Context;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/" +
                        "compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V",
                0);
        this.context = context;
        this.scope = scope;
        this.stateSsid = stateSsid;
        this.statePassword = statePassword;
        this.stateServer = stateServer;
        this.stateUser = stateUser;
        this.stateRetry = stateRetry;
        this.stateStatus = stateStatus;
    }

    @Override
    public final Object run() {

        MutableProperty stateRetry = this.stateRetry;
        MutableProperty stateStatus = this.stateStatus;

        TimeMath.connect(this.context, this.scope, this.stateSsid,
                this.statePassword, this.stateServer, this.stateUser,
                stateRetry, stateStatus);

        return UnitValue.INSTANCE;
    }


}
