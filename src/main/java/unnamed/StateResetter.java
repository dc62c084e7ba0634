/*
 * Completion callback over a GestureState: mode 0 returns the state as it is, and any other mode
 * resets the gesture to its starting values and returns UnitValue.INSTANCE.
 */
package unnamed;

public final class StateResetter extends BaseTask implements ActionCompletion
{
    public final GestureState state;
    public final int mode;

    public StateResetter(GestureState state, int mode)
    {
        super(0);
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke()
    {
        switch (this.mode)
        {
            case 0:
                // mode 0 hands back the state untouched
                GestureState state = this.state;
                return state;
            default:
                GestureState other = this.state;
                // The active value and the active setter are both cleared, then each of the four
                // flags is set to false.
                other.activeState.setValue(Boolean.FALSE);
                other.setActive(false);
                FlagSet flagSet = other.flags;
                ((MutableValue) flagSet.firstFlag).setValue(Boolean.FALSE);
                ((MutableValue) flagSet.secondFlag).setValue(Boolean.FALSE);
                ((MutableValue) flagSet.thirdFlag).setValue(Boolean.FALSE);
                ((MutableValue) flagSet.fourthFlag).setValue(Boolean.FALSE);
                other.appearance = ef0.f;
                // Scale returns to 1 on both axes, the unscaled size.
                other.scaleX = 1F;
                other.scaleY = 1F;
                Timer timer = other.timer;
                // A state without a timer skips resetting the tracker.
                if (timer != null)
                {
                    timer.tracker.resetTracking();
                }
                // Status and elapsed time go back to INITIAL and zero, so the next gesture starts
                // from scratch.
                other.status = GestureState.Status.INITIAL;
                other.elapsed = 0L;
                return UnitValue.INSTANCE;
        }
    }
}
