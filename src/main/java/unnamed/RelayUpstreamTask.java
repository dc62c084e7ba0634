/*
 * Runs one relay fetch on its own thread. It GETs the connection's URL, follows redirects, hands
 * the final status and headers to the connection's listener, and has the connection read a 2xx
 * body. How it ended goes to connection.fail: aborted, finished, or a RelayFailure with a negative
 * code. The connection's aborted and cancelled flags and its activeSocket reference are shared
 * with the connection, and that socket is taken out and closed on every exit.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.UnknownHostException;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import javax.net.ssl.SSLException;
import kotlin.collections.MapsKt;

/** The relay connection's upstream thread (moved out of TaskRunnable, kind 28): one GET, its redirects and its body. */
public final class RelayUpstreamTask implements Runnable {
   public final Object target;

   public RelayUpstreamTask(HttpRelayConnection connection) {
      this.target = connection;
   }

   @Override
   public void run() {
      try {
         this.fetchUrl();
      } catch (Throwable thrown) {
         // run cannot declare checked exceptions, so anything fetchUrl lets out is rethrown
         // unchanged.
         throw rethrow(thrown);
      }
   }

   private final void fetchUrl() throws InterruptedException, URISyntaxException {
      try {
         HttpRelayConnection connection = (HttpRelayConnection)this.target;
         AtomicBoolean cancelled = connection.cancelled;
         RelayOutcome abortedOutcome = AbortedOutcome.INSTANCE;
         AtomicBoolean aborted = connection.aborted;
         AtomicReference socketRef = connection.activeSocket;
         long startTime = System.nanoTime();
         // set once the response is being reported to the listener
         boolean delivered = false;
         boolean finished = false;

         try {
            URI uri = new URI(connection.url);
            int redirects = 0;

            while(true) {
               // The abort flag is checked before every request, so an abort in the middle of a
               // redirect chain stops before the next hop.
               if(aborted.get()) {
                  connection.fail(abortedOutcome);
                  break;
               }

               RelayExchange exchange = connection.connect(uri);
               HttpResponse response = exchange.readResponse();
               int code = response.code;
               // follows at most five redirects
               if(300 <= code && code < 400 && response.headers.get("location") != null && redirects < 5) {
                  ++redirects;

                  try {
                     ((Socket)exchange.first).close();
                  } catch (Throwable ignored) {
                  }

                  socketRef.set(null);
                  uri = uri.resolve((String)MapsKt.getValue(response.headers, "location"));
                  continue;
               }

               // Seconds since the first request, counting all redirects; 450000000 ns gives 0.45.
               double elapsed = (double)(System.nanoTime() - startTime) / 1.0E9D;
               // This is set before the listener call, so an exception while delivering or reading
               // the body skips the no-answer report in the finally block.
               delivered = true;
               RelayListener listener = connection.listener;
               String contentType = (String)response.headers.get("content-type");
               String host = uri.getHost();
               String address = uri.toString();
               boolean cloudflare;
               // The flag is true when a cf-ray header exists or the lowercased server header
               // contains the checked word; a response without a server header gives false.
               if(!response.headers.containsKey("cf-ray")) {
                  String server = (String)response.headers.get("server");
                  if(server != null) {
                     String lowerServer = server.toLowerCase(Locale.ROOT);
                     cloudflare = StringUtil.contains(lowerServer, "cloudflare", false);
                  } else {
                     cloudflare = false;
                  }
               } else {
                  cloudflare = true;
               }

               LinkedHashMap headers = response.headers;
               listener.deliver(new ConnectionStateHolder(response.code, contentType, host, address, redirects, elapsed, cloudflare, headers));
               // Only a 2xx body is read. Any other status ends at once with the finished outcome,
               // or with the aborted outcome if the flag was set meanwhile.
               if(200 <= response.code && response.code < 300) {
                  connection.readBody((BufferedInputStream)exchange.second, response);
               }

               connection.fail(aborted.get() ? abortedOutcome : FinishedOutcome.INSTANCE);
               finished = true;
               break;
            }
         } catch (Throwable e) {
            // The error codes are checked in this order: unknown host -1003, timeout -1001,
            // refused or unroutable connect -1004, TLS -1200, any other I/O error -1005. An abort
            // overrides all of them.
            if(e instanceof IOException) {
               if(aborted.get()) {
                  connection.fail(abortedOutcome);
               } else {
                  int errorCode;
                  if(e instanceof UnknownHostException) {
                     errorCode = -1003;
                  } else if(e instanceof SocketTimeoutException) {
                     errorCode = -1001;
                  } else if(!(e instanceof ConnectException) && !(e instanceof NoRouteToHostException)) {
                     errorCode = e instanceof SSLException ? -1200 : -1005;
                  } else {
                     errorCode = -1004;
                  }

                  String message = e.getMessage();
                  if(message == null || StringUtil.isBlank(message)) {
                     message = e.getClass().getSimpleName();
                  }

                  connection.fail(new RelayFailure(message, errorCode));
               }
            } else if(e instanceof RuntimeException) {
               // An unchecked exception, such as a Location string that URI.resolve rejects,
               // becomes code -1002 unless the connection was aborted.
               RelayOutcome outcome = abortedOutcome;
               if(!aborted.get()) {
                  String message = e.getMessage();
                  if(message == null || StringUtil.isBlank(message)) {
                     message = e.getClass().getSimpleName();
                  }

                  outcome = new RelayFailure(message, -1002);
               }

               connection.fail(outcome);
            } else {
               // Errors and checked exceptions other than IOException, such as a
               // URISyntaxException from the start URL, are rethrown after the finally block runs.
               throw e;
            }
         } finally {
            // getAndSet takes the socket out of the shared reference, so only this block closes
            // it.
            Socket socket = (Socket)socketRef.getAndSet(null);
            if(socket != null) {
               try {
                  socket.close();
               } catch (Throwable ignored) {
               }
            }

            // Unless cancelled, any exit before a response was delivered and without the normal
            // finish reports a -1005 failure here, including exits the catch block has already
            // reported.
            if(!finished && !delivered && !cancelled.get()) {
               connection.fail(new RelayFailure("Verbindung ohne Antwort beendet", -1005));
            }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
