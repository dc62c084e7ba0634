/*
 * Copies bytes from a PipeWriter's relay ring buffer into the pipe on its own thread, until the
 * ring runs dry and closes, the writer is cancelled, or a write returns a result. Bytes already in
 * writer.buffer go out first. Each pass takes the ring's lock, waits for data, and copies up to 64
 * KiB (wrapping at capacity) into one reused chunk. It then advances readPos, signals, and writes
 * the chunk once the lock is released. The final outcome (CancelledResult, PipeEnd or the write's
 * own result) goes to writer.close.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/** The pipe writer's thread (moved out of TaskRunnable, kind 21): drains the relay ring into the pipe. */
public final class PipeWriterTask implements Runnable {
   public final Object target;

   public PipeWriterTask(PipeWriter writer) {
      this.target = writer;
   }

   @Override
   public void run() {
      try {
            PipeWriter writer = (PipeWriter)this.target;
            WriteResult result = CancelledResult.INSTANCE;
            byte[] chunk = new byte[65536];
            byte[] pending = writer.buffer;
            // A non-null result from writing these bytes closes the writer with it at once.
            if(pending.length != 0) {
               WriteResult early = writer.write(pending, pending.length);
               if(early != null) {
                  writer.close(early);
                  return;
               }
            }

            // drains the ring buffer in chunks of up to 64 KiB
            while(!writer.isCancelled()) {
               RingBuffer relay = writer.relay;
               Condition condition = relay.notEmpty;
               int capacity = relay.capacity;
               ReentrantLock lock = relay.lock;
               lock.lock();
               int count = 0;

               try {
                  read: {
                     // Waits in 100 ms slices so a cancel is noticed even when nobody signals.
                     while(relay.writePos == relay.readPos && !relay.writeClosed && !relay.closed) {
                        if(writer.isCancelled()) {
                           break read;
                        }

                        condition.await(100L, TimeUnit.MILLISECONDS);
                     }

                     if(relay.closed || writer.isCancelled()) {
                        break read;
                     }

                     int available = (int)(relay.writePos - relay.readPos);
                     if(available == 0) {
                        break read;
                     }

                     count = Math.min(available, 65536);
                     // Example: capacity 1000, readPos 1900, count 300 gives readIndex 900; the
                     // loop copies 100 bytes up to the end, then 200 from index 0.
                     int readIndex = (int)(relay.readPos % capacity);
                     int offset = 0;
                     int step;

                     for(int left = count; left > 0; left -= step) {
                        step = Math.min(left, capacity - readIndex);
                        System.arraycopy(relay.buffer, readIndex, chunk, offset, step);
                        readIndex = (readIndex + step) % capacity;
                        offset += step;
                     }

                     relay.readPos += (long)count;
                     condition.signalAll();
                  }
               } finally {
                  lock.unlock();
               }

               // A count of 0 means the ring is closed, the writer was cancelled, or writing ended
               // with nothing left; only a cancel keeps CancelledResult.
               if(count == 0) {
                  if(!writer.isCancelled()) {
                     result = PipeEnd.INSTANCE;
                  }
                  break;
               }

               // Written after unlocking, so a slow pipe does not hold the ring's lock.
               WriteResult written = writer.write(chunk, count);
               if(written != null) {
                  result = written;
                  break;
               }
            }

            writer.close(result);
      } catch (InterruptedException interrupted) {
         Thread.currentThread().interrupt();
      }
   }
}
