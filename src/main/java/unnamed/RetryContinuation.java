/*
 * Holds the suspended state of TextLayoutInput2.resume: its fields keep values across suspension,
 * and label records where to continue.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.io.File;
import java.time.Instant;

public final class RetryContinuation extends ContinuationImpl {
    public Object data;
    public File destFile;
    public ChannelRef encoder;
    public Mgf1Generator imageBase;
    public int label;
    public File originalFile;
    public Density2 density;
    public int savedIndex;
    public Instant startTime;
    public final TextLayoutInput2 this$0;

    public RetryContinuation(TextLayoutInput2 textLayoutInput2, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = textLayoutInput2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        // Setting the sign bit tells resume that it is being re-entered with this existing
        // continuation, which then reads the result stored in data.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resume(null, null, this);
    }
}
