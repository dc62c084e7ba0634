/*
 * Holds resume state for StateMachineHost.process. invokeSuspend stores the incoming result, sets
 * the top bit of labelBits and calls process again with null for its four other arguments and this
 * continuation. The ChannelRef, ResultHolder and Object fields are not read or written in this
 * class.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import android.content.pm.PackageManager;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public final class SuspendContinuation3 extends ContinuationImpl {
    public ResultHolder tempE;
    public StateMachineHost tempD;
    public ChannelRef tempC;
    public Object tempB;
    public Object tempA;
    public ChannelRef thirdResult;
    public ChannelRef secondResult;
    public ChannelRef firstResult;
    public Object input;
    public int labelBits;
    public final StateMachineHost owner;

    public SuspendContinuation3(StateMachineHost input, ContinuationImpl completion) {
        super(completion);
        this.owner = input;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.process(null, null, null, null, this);
    }
}
