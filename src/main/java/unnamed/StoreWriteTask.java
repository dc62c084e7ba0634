/*
 * Scheduled task that closes one stream on a connection: it sends code 9 for the stream through Y1
 * and then removes the stream from a2 under the connection's monitor. Both kinds run the same
 * steps and return -1.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class StoreWriteTask extends y36 {
    public final int kind;
    public final q82 connection;
    public final int streamId;

    public StoreWriteTask(String str, q82 q82Var, int i, List list, boolean z) {
        super(str, true);
        this.kind = 0;
        this.connection = q82Var;
        this.streamId = i;
    }

    @Override
    public final long a() {
        switch (this.kind) {
            case 0:
                this.connection.M1.getClass();
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // The write happens before the removal, so the stream stays in a2 until the
                    // write call returns.
                    this.connection.Y1.p(this.streamId, 9);
                    synchronized (this.connection) {
                        this.connection.a2.remove(this.streamId);
                    }
                } catch (IOException unused) {
                }
                return -1L;
            // Kind 1 repeats the kind 0 steps exactly.
            default:
                this.connection.M1.getClass();
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    this.connection.Y1.p(this.streamId, 9);
                    synchronized (this.connection) {
                        this.connection.a2.remove(this.streamId);
                    }
                } catch (IOException unused2) {
                }
                return -1L;
        }
    }

    public StoreWriteTask(String str, q82 q82Var, int i, List list) {
        super(str, true);
        this.kind = 1;
        this.connection = q82Var;
        this.streamId = i;
    }
}
