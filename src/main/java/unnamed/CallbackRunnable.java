/*
 * Applies one stored integer to a PlaybackManager when run. Kinds 0 and 2 pass it to
 * setLeadHoldSeconds, and kind 1 and every other kind pass it to setTimeshiftMinutes. When target
 * is null, run does nothing, and each branch returns UnitValue.INSTANCE.
 */
package unnamed;

public final class CallbackRunnable implements ActionCompletion {

    public final int kind;
    public final PlaybackManager target;
    public final int value;

    /**
     * The oldValue argument becomes value, the number every branch of run hands on.
     */
    public CallbackRunnable(PlaybackManager target, int oldValue, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = oldValue;
    }

    @Override
    public final Object run() {
        switch (kind) {
            case 0: {
                PlaybackManager audio = this.target;
                if (audio != null)
                    audio.setLeadHoldSeconds(this.value);
                return UnitValue.INSTANCE;
            }
            case 1: {
                PlaybackManager audio = this.target;
                if (audio != null)
                    audio.setTimeshiftMinutes(this.value);
                return UnitValue.INSTANCE;
            }
            case 2: {
                PlaybackManager audio = this.target;
                if (audio != null)
                    audio.setLeadHoldSeconds(value);
                return UnitValue.INSTANCE;
            }
            default: {
                PlaybackManager audio = this.target;
                if (audio != null)
                    audio.setTimeshiftMinutes(value);
                return UnitValue.INSTANCE;
            }
        }
    }
}
