/*
 * Runs one of three small coroutine bodies, chosen by caseId, that act on a boolean flag. Case 0
 * resets a JobController when the flag is false. Case 1 moves a MutableProperty between
 * ActiveState and InactiveState. Any other case enables or disables the WorkManager
 * RescheduleReceiver component. i builds a fresh instance through p and runs its body with r, and
 * cases 0 and 2 take the flag from p's argument.
 */
package unnamed;

import android.content.Context;

import androidx.work.impl.background.systemalarm.RescheduleReceiver;
import androidx.work.impl.utils.PackageManagerHelper;

// caseId selects which of the three coroutine bodies this instance runs
public final class ConstraintRescheduler extends zt5 implements rx1 {
    /**
     * Values other than 0 and 1 fall to the default branch in every switch, which is the
     * RescheduleReceiver body.
     */
    public final int caseId;
    /**
     * JobController, MutableProperty or Context depending on caseId; each body casts it to match.
     */
    public final Object receiver;
    public boolean enabled;

    /**
     * Constructor for case 1, which keeps the flag given here instead of taking it from p.
     */
    public ConstraintRescheduler(boolean enabled, MutableProperty property, ho0 continuation) {
        super(2, continuation);
        this.caseId = 1;
        this.enabled = enabled;
        this.receiver = property;
    }

    @Override // unnamed.rx1
    public final Object i(Object p0, Object p1) {
        Object unit = vh6.a;
        // All three branches are identical: build a copy from argument p0 and continuation p1, run
        // its body, and return the unit value.
        switch (this.caseId) {
            case 0:
                ((ConstraintRescheduler) p((ho0) p1, p0)).r(unit);
                return unit;
            case 1:
                ((ConstraintRescheduler) p((ho0) p1, p0)).r(unit);
                return unit;
            default:
                ((ConstraintRescheduler) p((ho0) p1, p0)).r(unit);
                return unit;
        }
    }

    @Override // unnamed.zt5
    public final ho0 p(ho0 continuation, Object obj) {
        Object receiver = this.receiver;
        switch (this.caseId) {
            case 0:
                ConstraintRescheduler constraintRescheduler = new ConstraintRescheduler((JobController) receiver, continuation, 0);
                // The argument is unboxed, so obj must be a non-null Boolean.
                constraintRescheduler.enabled = (Boolean) obj;
                return constraintRescheduler;
            case 1:
                return new ConstraintRescheduler(this.enabled, (MutableProperty) receiver, continuation);
            default:
                ConstraintRescheduler constraintRescheduler2 = new ConstraintRescheduler((Context) receiver, continuation, 2);
                constraintRescheduler2.enabled = (Boolean) obj;
                return constraintRescheduler2;
        }
    }

    @Override // unnamed.zt5
    public final Object r(Object obj) {
        Object unit = vh6.a;
        Object receiver = this.receiver;
        switch (this.caseId) {
            case 0:
                CoroutineUtils.throwIfFailure(obj);
                if (!this.enabled) {
                    ((JobController) receiver).reset();
                }
                return unit;
            case 1:
                CoroutineUtils.throwIfFailure(obj);
                boolean enabled = this.enabled;
                MutableProperty mutableProperty = (MutableProperty) receiver;
                ActiveState active = ActiveState.INSTANCE;
                // Enabling always restamps ActiveState; disabling changes the property only when
                // og2.k accepts its current status against ActiveState.
                if (enabled) {
                    CoroutineUtils.setStateWithNanoTime(mutableProperty, active);
                } else if (og2.k(((TimedStatus) mutableProperty.getValue()).status, active)) {
                    CoroutineUtils.setStateWithNanoTime(mutableProperty, InactiveState.INSTANCE);
                }
                return unit;
            default:
                CoroutineUtils.throwIfFailure(obj);
                boolean z = this.enabled;
                // The flag passes straight through, so true enables the receiver component and
                // false disables it.
                PackageManagerHelper.setComponentEnabled((Context) receiver, RescheduleReceiver.class, z);
                return unit;
        }
    }

    /**
     * Constructor for cases 0 and 2; enabled stays false until p assigns it.
     */
    public ConstraintRescheduler(Object receiver, ho0 continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.receiver = receiver;
    }
}
