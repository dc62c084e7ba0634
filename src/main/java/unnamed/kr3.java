package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/**
 * R8 lambda of the app: kind 7 an episode row's click, handing the resume position (b) to the row's
 * callback (a); kind 8 a poster's click, selecting the series (a) in the screen's state (b); kind 3 the channel
 * diagnostics' resolution check, started or stopped for the view model (a) by its probing state (b).
 */
public final class kr3 implements bx1 {
    public final int kind;
    public final Object a;
    public final Object b;

    public kr3(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public Object b() {
        if (kind == 7) {
            ((dx1) a).invoke(b);
        } else if (kind == 3) {
            ResolutionProbe probe = ((ChannelViewModel) a).playbackState();
            if ((Boolean) ((State) b).getValue()) {
                probe.stop();
            } else {
                probe.start(((ChannelViewModel) a).channel.streamUrl);
            }
        } else {
            ((MutableState) b).setValue(a);
        }
        return vh6.a;
    }
}
