/*
 * Limits a response body to a declared byte count. read passes through at most the remaining
 * bytes, counts them down and calls complete() when the count reaches zero. A stream that ends
 * early, or a close that cannot drain the rest, marks the connection as failed.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

public final class FixedLengthSource extends ResponseBodySource {
    /**
     * Bytes still expected from the body; it reaches zero once the declared length has been read.
     */
    public long remaining;
    public final ResponseExchange source;
      public FixedLengthSource(ResponseExchange source, long i) {
          super(source);
          this.source = source;
          this.remaining = i;
          if (i == 0)
              complete();  // empty body: already at the end of this response
      }

      @Override
      public void close() {
          if (closed) return;
          if (remaining != 0) {
              boolean finished = false;
              try {
                  // Reads and drops whatever is left; if this does not report success, the
                  // connection is marked failed below.
                  finished = IoUtils.discard(this, 100);
              } catch (Exception e) {
                  // discard may throw an undeclared IOException, which counts as not finished
                  if (!(e instanceof IOException)) throw e;
              }
              if (!finished) {
                // Body was not fully consumed; mark the connection as failed
                ((StreamConnection) source.connection).markFailed();
                complete();
              }
          }
          closed = true;
      }

      @Override
      public long read(long sink, SinkBuffer sink2) {
          if (!(sink < 0)) {
              if (!closed) {
                  long l = this.remaining;
                  if (l != 0) {
                      // The request is capped by what remains, so with 10 bytes left and a sink
                      // asking for 8192, at most 10 bytes are read.
                      long read = super.read(Math.min(l, sink), sink2);
                      if (read != -1) {
                          this.remaining -= read;
                          if (this.remaining == 0) {
                              complete();  // end of this response
                          }
                          return read;
                      }
                      ((StreamConnection) source.connection).markFailed();
                      ProtocolException protocolException = new ProtocolException("unexpected end of stream");
                      complete();
                      throw sneakyThrow(protocolException);
                  }
                  return -1;
              } else {
                  Preconditions3.illegalState("closed");
                  return 0L;
              }
          } else {
              Preconditions3.illegalArgument(Helpers.concatLong(sink, "byteCount < 0: "));
              return 0L;
          }
      }

      // Throws a checked exception without declaring it
      @SuppressWarnings("unchecked")
      private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
          // T is inferred at the call site and the cast is unchecked after erasure, so the checked
          // exception escapes without a throws clause. The RuntimeException return type only lets
          // callers write throw sneakyThrow(...).
          throw (T) thrown;
      }
  }
