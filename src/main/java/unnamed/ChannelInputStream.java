package unnamed;

import java.io.InputStream;

/** The stream MessageCodec reads pairing frames from: a connection's input. */
public abstract class ChannelInputStream extends InputStream {
}
