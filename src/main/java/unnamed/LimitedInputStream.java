/*
 * Abstract input stream base that holds a wrapped stream and a limit. abort sets done on a wrapped
 * ChunkedInputStream and then calls its finish; for any other wrapped stream it does nothing.
 */
package unnamed;

import java.io.InputStream;

public abstract class LimitedInputStream extends InputStream {
   public final InputStream wrapped;
   public final int limit;

   public LimitedInputStream(int limit, InputStream wrapped) {
      this.wrapped = wrapped;
      this.limit = limit;
   }

   public final void abort() {
      if (this.wrapped instanceof ChunkedInputStream) {
         ChunkedInputStream chunked = (ChunkedInputStream)this.wrapped;
         chunked.done = true;
         ((ChunkedInputStream)chunked).finish();
      }
   }
}
