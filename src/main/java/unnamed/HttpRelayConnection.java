/*
 * Performs one HTTP/1.1 GET over a hand-built socket, optionally wrapped in TLS, and streams the
 * response body to a RelayListener. connect resolves the host, opens TCP and TLS, sends the
 * request, waits for the first response byte and records timings in a Metrics2. readBody then
 * copies the body out as chunked, length-delimited or read-to-EOF. abort closes whatever socket
 * activeSocket holds and is polled by those loops. fail reports one terminal outcome to the
 * listener's BandwidthMonitor.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;
import java.net.URI;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import javax.net.SocketFactory;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SNIHostName;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public final class HttpRelayConnection implements AbortHandle {
   public static final HttpRelayConnectionCompanion Companion = new HttpRelayConnectionCompanion();

   /**
    * Flipped by the first call to fail, so later failures report nothing.
    */
   public final AtomicBoolean cancelled = new AtomicBoolean(false);

   /**
    * Assigned only by connect after the first response byte arrives, so fail may read null if
    * connect never got that far.
    */
   public volatile Metrics2 timings;

   /**
    * Lets abort close the socket only once. connect and the body loops also poll it to stop early.
    */
   public final AtomicBoolean aborted = new AtomicBoolean(false);
   public final DnsResolver dnsMode;
   public final RelayListener listener;

   /**
    * Holds the socket currently in use, swapped for the SSL wrapper once TLS starts, so an abort
    * from another thread closes the live one.
    */
   public final AtomicReference<Socket> activeSocket = new AtomicReference<>(null);
   public Thread upstreamThread;
   public final int connectTimeout;
   public final IpPreference ipPreference;

   public final String url;
   public final String userAgent;
   public final long dnsTimeout;
   public final String ipOverride;
   /**
    * Host parsed from url, or "?" when parsing fails or yields no host. connect compares it with
    * the requested host before allowing ipOverride.
    */
   public final String hostLabel;

   // IPv4-Adresse des letzten Verbindungsaufbaus (nicht bei IP-Literalen)
   public volatile String lastConnectedIp;
   /**
    * System.nanoTime taken when abort first ran; null until then.
    */
   public volatile Long abortedAt;

   public HttpRelayConnection(String url, String userAgent, int connectTimeout,
                              long dnsTimeout, DnsResolver dnsMode, String ipOverride,
                              IpPreference ipPreference, RelayListener listener) {
      this.url = url;
      this.userAgent = userAgent;
      this.connectTimeout = connectTimeout;
      this.dnsTimeout = dnsTimeout;
      this.dnsMode = dnsMode;
      this.ipOverride = ipOverride;
      this.ipPreference = ipPreference;
      this.listener = listener;
      String parsedHost;
      try {
         parsedHost = new URI(url).getHost();
      } catch (Throwable e) {
         parsedHost = null;
      }
      hostLabel = parsedHost == null ? "?" : parsedHost;
   }

   /**
    * Only the first caller gets past the compareAndSet. The listener's second slot holds the
    * BandwidthMonitor and its first slot this connection. Under the monitor lock the cause is
    * routed by the role this connection currently has: active connection, active request or active
    * stream. If it holds none of those roles, nothing is reported. The collected events are
    * dispatched afterwards.
    */
   public final void fail(RelayOutcome cause) {
      if (!cancelled.compareAndSet(false, true)) {
         return;
      } // nur ein abschließendes Ereignis
      RelayListener state = listener;
      Metrics2 timings = this.timings;
      BandwidthMonitor monitor = (BandwidthMonitor) state.second;
      HttpRelayConnection connection = (HttpRelayConnection) state.first;

      if (connection == null) {
         Objects2.throwUninitialized("connection");
         throw null;
      }

      ArrayList events = new ArrayList<>();

      synchronized (monitor.lock) {
         if (monitor.activeConnection == connection) {
            monitor.switchToPendingStream(connection, cause, timings, events);
         }
         else if (monitor.activeRequest == connection) {
            monitor.reportFailure(cause, events);
         }
         else if (monitor.activeStream == connection) {
            monitor.onPendingFailed(connection, cause, timings, events);
         }
      }

      // Dispatching outside the synchronized block keeps event handling from running while
      // monitor.lock is held.
      monitor.dispatchEvents(events);
   }

   /** Closing a connection is aborting it (its socket closed). */
   public final void close() {
      abort();
   }

   /**
    * Only the first call records abortedAt and closes the socket, and errors from close are
    * swallowed. A socket published after this runs is caught by the aborted check in connect.
    */
   public final void abort() {
      if (aborted.compareAndSet(false, true)) {
         abortedAt = System.nanoTime();
         Socket socket = activeSocket.get();
         if (socket != null) {
            try {
               socket.close();
            } catch (Throwable ignored) {
            }
         }
      }
   }

   /**
    * Returns null after logging when the scheme is missing or unsupported, or the host is missing.
    * Otherwise it returns a RelayExchange holding the connected socket and a buffered stream
    * positioned at the start of the response. DNS failure, abort, connect, TLS and early-EOF
    * errors are thrown.
    */
   public final RelayExchange connect(URI connectUri) throws IOException, InterruptedException {
      String rawScheme = connectUri.getScheme();
      if (rawScheme == null) {
         ErrorLog.error("URL ohne Schema");
         return null;
      }
      String scheme = rawScheme.toLowerCase(Locale.ROOT);
      boolean isHttps;
      if (scheme.equals("http")) {
         isHttps = false;
      } else if (scheme.equals("https")) {
         isHttps = true;
      } else {
         ErrorLog.error("Schema " + scheme + " nicht unterstützt");
         return null;
      }

      String host = connectUri.getHost();
      if (host == null) {
         ErrorLog.error("URL ohne Host");
         return null;
      }

      // An explicit port above zero wins; URI reports -1 when no port is given, and then https
      // falls back to 443 and http to 80.
      int port;
      if (connectUri.getPort() > 0) {
         port = connectUri.getPort();
      } else if (isHttps) {
         port = 443;
      } else {
         port = 80;
      }

      // ct starts the timer behind dnsSec, which covers every resolution path, including the wait
      // on the DNS worker.
      long ct = System.nanoTime();
      final boolean matchesHostLabel = host.equalsIgnoreCase(hostLabel);
      InetAddress address;
      if (DnsResolverCompanion.isIpLiteral(host)) {
         // eckige Klammern eines IPv6-Literals an beiden Enden entfernen
         int start = 0;
         int end = host.length() - 1;
         boolean startFound = false;
         // For "[::1]", start skips the '[' to index 1, then end steps back over ']' from 4 to 3,
         // leaving substring "::1".
         while (start <= end) {
            char c = host.charAt(startFound ? end : start);
            boolean bracket = c == '[' || c == ']';
            if (!startFound) {
               if (!bracket) {
                  startFound = true;
                  continue;
               }
               start++;
               continue;
            }
            if (!bracket) {
               break;
            }
            end--;
         }
         address = InetAddress.getByName(host.substring(start, end + 1));
      } else if (dnsTimeout > 0L) {
         // Namensauflösung auf eigenem Thread, damit die DNS-Frist eingehalten werden kann
         long dstate = System.nanoTime();
         AtomicReference reference = new AtomicReference<>(null);
         // The worker stores its result in reference. join waits at most dnsTimeout milliseconds,
         // and the daemon flag keeps a hanging lookup from holding the JVM open.
         Thread dthread = new Thread(new CapturingRunnable(this, reference, host, 9), "org.example.relay.dns");
         dthread.setDaemon(true);
         dthread.start();
         dthread.join(dnsTimeout);
         final double dss = (double) (System.nanoTime() - dstate) / 1.0E9;
         // A null result means the worker had not finished before the deadline.
         IpAddresses dres = (IpAddresses) reference.get();
         String msg;
         if (dres == null) {
            // Deadlines under one second keep one decimal, so 500 ms prints 0.5; longer ones print
            // whole seconds, so 3000 ms prints 3.
            msg = String.format(Locale.ROOT,
               dnsTimeout < 1000L ? "keine Antwort binnen %.1f s" : "keine Antwort binnen %.0f s",
               (double) dnsTimeout / 1000.0);
         } else if (dres.ipv4.isEmpty() && dres.ipv6.isEmpty()) {
            msg = "keine Adresse";
         } else {
            msg = null;
         }

         if (msg == null) {
            listener.onStateChanged(new DnsTimingEvent(dss));
            List addressess;
            // Unless the preference is IPV4_ONLY, IPv6 addresses are appended after the IPv4 ones,
            // so IPv4 comes first. If the chosen list is empty, the first IPv6 address is used
            // even under IPV4_ONLY.
            if (ipPreference != IpPreference.IPV4_ONLY) {
               List ipv6 = dres.ipv6;
               if (!ipv6.isEmpty()) {
                  addressess = CollectionHelpers.plus(dres.ipv4, ipv6);
               } else {
                  addressess = dres.ipv4;
               }
            } else {
               addressess = dres.ipv4;
            }
            String firstAddress = (String) CollectionHelpers.firstOrNull(addressess);
            address = InetAddress.getByName(
               firstAddress == null ? (String) CollectionHelpers.first(dres.ipv6) : firstAddress);
         } else {
            String override = ipOverride;
            // After a DNS failure the override applies only when it is set, the requested host
            // equals hostLabel ignoring case, and DnsResolverCompanion accepts it. Otherwise a
            // DnsFailureEvent is emitted and DnsTimeoutException thrown.
            if (override == null || !matchesHostLabel || !DnsResolverCompanion.isUsableAddress(override)) {
               override = null;
            }

            if (override == null) {
               listener.onStateChanged(new DnsFailureEvent(msg, dss));
               throw new DnsTimeoutException(
                  "DNS für " + host + ": " + msg + " (DNS-Frist des Empfängers)");
            }

            listener.onStateChanged(new DnsOverrideEvent(dss, override, msg));
            address = InetAddress.getByName(override);
         }
      } else {
         // Without a DNS deadline the lookup blocks this thread. Ordinal 0 takes the first
         // address. Ordinal 1 takes the first IPv4 address, falling back to the first of any kind.
         // Any other ordinal goes to StateChecks.unreachable.
         List addressess = ArrayHelpers.toList(InetAddress.getAllByName(host));
         final int preference = ipPreference.ordinal();
         if (preference == 0) {
            address = (InetAddress) CollectionHelpers.firstOrNull(addressess);
         } else if (preference == 1) {
            address = null;
            for (Object candidate : addressess) {
               if (candidate instanceof Inet4Address) {
                  address = (InetAddress) candidate;
                  break;
               }
            }
            if (address == null) {
               address = (InetAddress) CollectionHelpers.firstOrNull(addressess);
            }
         } else {
            StateChecks.unreachable();
            return null;
         }
         if (address == null) {
            throw new UnknownHostException(host);
         }
      }

      double dnsSec = ((double) (System.nanoTime() - ct)) / 1.0E9;
      Socket socket = new Socket();
      // The socket is published before the aborted check, so a concurrent abort either closes it
      // or is detected here.
      activeSocket.set(socket);
      if (aborted.get()) {
         throw new SocketException("abgebrochen");
      }

      long tt = System.nanoTime();
      // connectTimeout is in milliseconds; Socket.connect treats zero as no limit.
      socket.connect(new InetSocketAddress(address, port), connectTimeout);
      final double tcpSec = ((double) (System.nanoTime() - tt)) / 1.0E9;
      if (address instanceof Inet4Address && !DnsResolverCompanion.isIpLiteral(host)) {
         this.lastConnectedIp = address.getHostAddress();
      }

      socket.setTcpNoDelay(true);
      // Reads block with no timeout, so closing the socket through abort is what unblocks them.
      socket.setSoTimeout(0);
      Double tlsSec;
      if (isHttps) {
         long ts = System.nanoTime();
         SocketFactory factory = SSLSocketFactory.getDefault();
         // With autoClose true, closing the SSL socket also closes the TCP socket beneath it,
         // which is why activeSocket now points at the wrapper.
         SSLSocket finalSsl = (SSLSocket) ((SSLSocketFactory) factory).createSocket(socket, host, port, true);
         socket = finalSsl;
         activeSocket.set(socket);
         SSLParameters sslParameters = finalSsl.getSSLParameters();
         // SNI is sent only for host names, because SNI carries no IP literals.
         if (!DnsResolverCompanion.isIpLiteral(host)) {
            sslParameters.setServerNames(Objects2.listOf(new SNIHostName(host)));
         }
         finalSsl.setSSLParameters(sslParameters);
         finalSsl.startHandshake();
         // The handshake does not check the certificate against the host by itself, so the default
         // HTTPS hostname verifier is applied to the session explicitly.
         if (!HttpsURLConnection.getDefaultHostnameVerifier()
            .verify(host, finalSsl.getSession())) {
            throw new SSLException("Zertifikat passt nicht zu " + host);
         }

         tlsSec = (double) (System.nanoTime() - ts) / 1.0E9;
      } else {
         tlsSec = null;
      }

      StringBuilder pq = new StringBuilder();
      String rawPath = connectUri.getRawPath();
      String path;
      if (rawPath != null && rawPath.length() > 0) {
         path = rawPath;
      } else {
         path = "/";
      }

      pq.append(path);
      String rawQuery = connectUri.getRawQuery();
      if (rawQuery != null) {
         pq.append('?');
         pq.append(rawQuery);
      }

      // Standardports werden im Host-Header weggelassen
      String hostHeader;
      // The port goes into the Host header only when it is not the scheme default: https on 8443
      // gives host:8443, https on 443 gives just host.
      if ((!isHttps || port != 443) && (isHttps || port != 80)) {
         hostHeader = new StringBuilder(host).append(":").append(port).toString();
      } else {
         hostHeader = host;
      }

      // Connection: close asks the server to end the connection after the response, which is what
      // lets readBody treat EOF as the end when no length is given.
      String request = new StringBuilder().append("GET ").append(pq.toString()).append(" HTTP/1.1\r\nHost: ")
         .append(hostHeader).append("\r\n").append("User-Agent: ").append(userAgent).append("\r\n")
         .append("Accept: */*\r\nAccept-Language: ").append(Locale.getDefault().toLanguageTag())
         .append("\r\nConnection: close\r\n\r\n")
         .toString();

      OutputStream outputStream = socket.getOutputStream();
      byte[] bytes = request.getBytes(TextCharsets.PROTOCOL);
      outputStream.write(bytes);
      outputStream.flush();

      long sendbyte = System.nanoTime();
      BufferedInputStream bodyZug = new BufferedInputStream(socket.getInputStream(), 65536);
      // erstes Byte lesen, um die Zeit bis zur Antwort zu messen, danach zurücksetzen
      bodyZug.mark(1);
      // mark(1) allows exactly this one byte to be pushed back. responseSec spans from the flushed
      // request to that byte.
      int firstByte = bodyZug.read();
      double responseSec = ((double) (System.nanoTime() - sendbyte)) / 1.0E9;
      if (firstByte < 0) {
         throw new EOFException("Verbindung vor den Antwort-Headern beendet");
      }

      bodyZug.reset();
      // timings is published only after the first byte arrives.
      this.timings = new Metrics2(isHttps ? "https/1.1" : "http/1.1", dnsSec,
         tcpSec, tlsSec, responseSec, address.getHostAddress(), port);
      RelayExchange result = new RelayExchange();
      result.first = socket;
      result.second = bodyZug;
      return result;
   }

   /**
    * Passes the body to onReceiveBytes in slices of at most 64 KiB. Chunked framing applies when
    * transfer-encoding contains "chunked"; otherwise the body length comes from a decimal
    * content-length, and failing that everything up to EOF is read. Headers are looked up by
    * lowercase names. The method returns quietly when aborted.
    */
   public final void readBody(BufferedInputStream in, HttpResponse response) throws IOException {
      byte[] buf = new byte[65536];
      LinkedHashMap headers = response.headers;
      String tracen = (String) headers.get("transfer-encoding");
      boolean chunked;
      if (tracen != null) {
         String v = tracen.toLowerCase(Locale.ROOT);
         chunked = TextHelpers.contains(v, "chunked", false);
      }
      else {
         chunked = false;
      }
      String contentLengthStr = (String) headers.get("content-length");
      Long contentLength = null;
      if (contentLengthStr != null) {
         // An unparsable content-length leaves null, so the body is read until EOF.
         contentLength = ParseHelpers.toLongOrNull(contentLengthStr, 10);
      }
      RelayListener sink = listener;
      if (chunked) {
         do {
            if (aborted.get()) {
               return;
            }
            // Leerzeilen vor der Chunk-Grösse überspringen
            String line = readLine(in);
            Long chunkSize = null;
            while (line != null) {
               if (line.length() != 0) {
                  // The size is hex before any ';' extension, so "1a;ext" gives 26 bytes.
                  chunkSize = ParseHelpers.toLongOrNull(
                     TextHelpers.trim(TextHelpers.substringBefore(line, ';')).toString(), 16);
                  if (chunkSize == null) {
                     ErrorLog.error("Chunk-Grösse unlesbar: " + TextHelpers.take(line, 20));
                     return;
                  }
                  break;
               }
               line = readLine(in);
            }
            // The stream ended before any size line, so reading stops without an error.
            if (chunkSize == null) {
               return;
            }
            long remaining = chunkSize;
            if (remaining == 0L) {
               // Trailer bis zur Leerzeile verwerfen
               String trailer;
               do {
                  trailer = readLine(in);
               } while (trailer != null && trailer.length() != 0);
               return;
            }
            // Each read is capped at the chunk's remaining bytes, so the CRLF after the data is
            // left for the readLine below.
            while (remaining > 0L && !aborted.get()) {
               int read = in.read(buf, 0, (int) Math.min(65536L, remaining));
               if (read < 0) {
                  throw new EOFException("Chunk abgeschnitten");
               }
               sink.onReceiveBytes(buf, read);
               remaining -= (long) read;
            }
         }
         while (readLine(in) != null);
         return;
      }
      // With no usable length, every byte up to EOF counts as body.
      if (contentLength == null) {
         while (!aborted.get()) {
            int read = in.read(buf);
            if (read < 0) {
               return;
            }

            sink.onReceiveBytes(buf, read);
         }
         return;
      }
      long remaining = contentLength;

      while (remaining > 0L && !aborted.get()) {
         int read = in.read(buf, 0, (int) Math.min(65536L, remaining));
         if (read < 0) {
            throw new EOFException("Antwort kürzer als Content-Length");
         }
         sink.onReceiveBytes(buf, read);
         remaining -= (long) read;
      }
   }

   /**
    * Reads one line byte by byte up to LF, dropping every CR rather than only the one before LF.
    * It returns null at EOF when nothing was read, and the partial line at EOF otherwise. Once a
    * line passes 4096 bytes it logs and returns null.
    */
   public static String readLine(BufferedInputStream body) throws IOException {
      ByteArrayOutputStream baos = new ByteArrayOutputStream(32);

      String line;
      while (true) {
         int read = body.read();
         if (read < 0) {
            label43: {
               if (baos.size() == 0) {
                  line = null;
                  break label43;
               }

               line = baos.toString(TextCharsets.PROTOCOL.name());
            }

            return line;
         }

         if (read == 10) {
            return baos.toString(TextCharsets.PROTOCOL.name());
         }

         if (read != 13) {
            baos.write(read);
         }

         if (baos.size() > 4096) {
            ErrorLog.error("Zeile zu lang");
            return null;
         }
      }

   }

   /**
    * Runs RelayUpstreamTask on a daemon thread. A second call finds upstreamThread set and goes to
    * StateChecks.illegalState.
    */
   public final void start() {
      if (upstreamThread == null) {
         Thread thread = new Thread(new RelayUpstreamTask(this), "org.example.relay.upstream");
         thread.setDaemon(true);
         thread.start();
         upstreamThread = thread;
         return;
      }
      StateChecks.illegalState("Verbindung läuft schon");
   }
}
