package unnamed;

import android.content.Context;

/** media3 DefaultDataSource (R8 name): built on a context around the upstream source given, reading through it. */
public class ContextByteSource implements ByteSource {
    public final Context context;
    public final ByteSource upstream;

    public ContextByteSource(Context context, ByteSource upstream) {
        this.context = context;
        this.upstream = upstream;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        return upstream.read(buffer, offset, length);
    }
}
