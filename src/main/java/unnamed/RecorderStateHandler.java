/*
 * Callback whose behaviour is chosen by branch. Branch 6 returns a new DisposeCallback with code
 * 13 and the recorder. Every other branch passes its argument to the recorder's setForeground and
 * returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class RecorderStateHandler implements Function1 {
    public final int branch;
    public final PlaybackManager recorder;

    public RecorderStateHandler(PlaybackManager recorder, int branch) {
        this.branch = branch;
        this.recorder = recorder;
    }

    /**
     * Outside branch 6, a non-Boolean argument fails the cast; branch 6 ignores the argument.
     */
    @Override
    public final Object invoke(Object value) {
        switch(this.branch) {
        case 1:
            this.recorder.setForeground((Boolean) value);
            return UnitValue.INSTANCE;
        case 2:
            this.recorder.setForeground((Boolean) value);
            return UnitValue.INSTANCE;
        case 3:
            this.recorder.setForeground((Boolean) value);
            return UnitValue.INSTANCE;
        case 6:
            return new DisposeCallback(13, this.recorder);
        default:
            this.recorder.setForeground((Boolean) value);
            return UnitValue.INSTANCE;
        }
    }
}
