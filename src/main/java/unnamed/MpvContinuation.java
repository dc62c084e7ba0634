/*
 * Suspend state for MpvPlayer.awaitWithTimeout. Resuming stores the result, sets the sign bit of
 * label and re-enters awaitWithTimeout with this object.
 */
package unnamed;

import ch.valtevia.player.mpv.MpvPlayer;

public final class MpvContinuation extends Continuation2 {

    public final MpvPlayer player;
    public int label;
    public JobHandle context;
    public Object result;

    public MpvContinuation(MpvPlayer player, Continuation2 continuation2) {
        super(continuation2);
        this.player = player;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.player.awaitWithTimeout(0L, null, this);
    }

}
