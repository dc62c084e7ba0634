/*
 * Watchdog hook that, when triggered, calls closeLater(9) on the owner and then sends a ping on
 * the owner's connection unless one is still unanswered. It compares and updates the ping and pong
 * counters under the connection's lock and sets a pong deadline one second ahead. It then queues a
 * PingTask on the writer queue with no delay. throwIfTimedOut turns an expired watchdog into a
 * SocketTimeoutException.
 */
package unnamed;

import java.net.SocketTimeoutException;

public final class PingSender extends TimeoutWatchdog {
   public final Connection2 owner;

   public PingSender(Connection2 owner) {
      this.owner = owner;
   }

   @Override
   public final void sendPing() {
      this.owner.closeLater(9);
      MultiplexedConnection connection = this.owner.connection;
      synchronized(connection) {
         long received = connection.pongsReceived;
         long sent = connection.pingsSent;
         // An earlier ping is still waiting for its pong.
         if (received < sent) {
            return;
         }

         connection.pingsSent = sent + 1L;
         // 1000000000 ns is one second from the moment the ping is counted.
         connection.pongDeadlineNanos = System.nanoTime() + 1000000000L;
      }

      // Scheduling happens after the lock is released; only the counter and deadline updates are
      // synchronized.
      WorkQueue queue = connection.writerQueue;
      String taskName = Helpers.appendTwo(new StringBuilder(), connection.name, " ping");
      queue.schedule(new PingTask(taskName, connection, 0), 0L);
   }

   public final void throwIfTimedOut() throws SocketTimeoutException {
      if (this.exitTimeout()) {
         throw new SocketTimeoutException("timeout");
      }
   }
}
