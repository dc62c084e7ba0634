package unnamed;

/** okio's Buffer as the HTTP/1 body sources name the buffer they read into. */
public class SinkBuffer extends Buffer {
}
