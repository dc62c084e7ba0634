/*
 * Runs one of two blocking HTTP jobs as a coroutine body, chosen by mode. Mode 0 sends a HEAD
 * request for the content type, then a ranged GET for up to the first 64 KiB, and returns both as
 * a ContentSample. Any other mode performs a GET with default headers and returns the status with
 * a stream still tied to the open connection. invoke and create each build a fresh instance with
 * the same location and mode, and invokeSuspend then runs to the end without suspending.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.util.Arrays;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class HttpFetch extends AbstractSizedNode implements TwoArgFunction {
    /**
     * 0 selects the sampling fetch, and create maps every other value to 1, the full fetch.
     */
    public final int mode;
    public final String location;

      public HttpFetch(String location, Continuation sink, int i) {
          super(2, sink);
          this.mode = i;
          this.location = location;
      }

      @Override
      public Object invoke(Object transaction, Object destKey) {
          int mode = this.mode;
          UnitValue unitValue = UnitValue.INSTANCE;
          CoroutineScope op = (CoroutineScope) transaction;
          Continuation tracker = (Continuation) destKey;
          switch (mode) {
              case 0:
              default:
                  // Both branches do the same thing: a new instance bound to the given
                  // continuation runs the body with Unit as its input.
                  return ((HttpFetch) this.create(tracker, op)).invokeSuspend(unitValue);
              case 1:
                  return ((HttpFetch) this.create(tracker, op)).invokeSuspend(unitValue);
          }
      }

      @Override
      public Continuation create(Continuation ck, Object value) {
          int mode = this.mode;
          String location = this.location;
          switch (mode) {
              case 0:
                  return new HttpFetch(location, ck, 0);
              default:
                  return new HttpFetch(location, ck, 1);
          }
      }

      @Override
      public Object invokeSuspend(Object source) {
          try {
              switch (this.mode) {
                  case 0: {
                      MiscUtils.throwIfFailure(source);
                      URL url = new URI(this.location).toURL();
                      URLConnection cn = null;
                      HttpURLConnection conn;

                      cn = url.openConnection();
                      HttpURLConnection headConn = (HttpURLConnection) cn;
                      String mime = null;
                      // The HEAD step is best effort. Errors and non-2xx codes leave mime null,
                      // and the connection is disconnected in every case.
                      try {
                          headConn.setRequestMethod("HEAD");
                          // Connect and read waits are each capped at 2000 ms, here and on the GET
                          // below.
                          headConn.setConnectTimeout(2000);
                          headConn.setReadTimeout(2000);
                          headConn.setInstanceFollowRedirects(true);
                          int code = headConn.getResponseCode();
                          if (200 <= code && code < 300) {
                              mime = headConn.getContentType();
                          }
                      } catch (Exception e) {
                          // ignore
                      } finally {
                          headConn.disconnect();
                      }

                      // Then fetch the first 64 KiB
                      URL url2 = new URI(this.location).toURL();
                      URLConnection cn2 = null;

                      cn2 = url2.openConnection();
                      conn = (HttpURLConnection) cn2;
                      try {
                          conn.setConnectTimeout(2000);
                          conn.setReadTimeout(2000);
                          conn.setInstanceFollowRedirects(true);
                          // A server may ignore Range and send the whole body, which is why the
                          // read loop below stops at 65536 bytes on its own.
                          conn.setRequestProperty("Range", "bytes=0-65535");

                          InputStream inputStream = conn.getInputStream();
                          byte[] sample;
                          try {
                              byte[] buffer = new byte[65536];
                              int read = 0;
                              // A single read may return fewer bytes than asked, so reading
                              // continues until end of stream or a full 65536. A 1000-byte body
                              // ends the loop at -1 and yields a 1000-byte sample.
                              while (read < 65536) {
                                  int r = inputStream.read(buffer, read, 65536 - read);
                                  if (r < 0) break;
                                  read += r;
                              }
                              sample = Arrays.copyOf(buffer, read);
                          } catch (Throwable t) {
                              // On failure the stream is handed to ChainCleaner.closeFinally
                              // together with the error before it is rethrown; the success path
                              // below passes null instead.
                              ChainCleaner.closeFinally(inputStream, t);
                              throw t;
                          }
                          ChainCleaner.closeFinally(inputStream, null);

                          // The HEAD content type wins, and the GET response's type is used only
                          // when HEAD gave none.
                          ContentSample result = new ContentSample(mime == null ? conn.getContentType() : mime, sample);

                          return result;
                      } finally {
                          conn.disconnect();
                      }
                  }
                  default: {
                      MiscUtils.throwIfFailure(source);
                      URL url3 = new URI(this.location).toURL();
                      URLConnection cn3 = null;

                      cn3 = url3.openConnection();
                      HttpURLConnection conn3 = (HttpURLConnection) cn3;
                      try {
                          HttpURLConnection it = conn3;
                          // The full fetch waits up to 20000 ms to connect and up to 20000 ms to
                          // read.
                          it.setConnectTimeout(20000);
                          it.setReadTimeout(20000);
                          it.setInstanceFollowRedirects(true);
                          AppUtils2.setDefaultHeaders(it);
                          int status = it.getResponseCode();
                          InputStream input;
                          if (200 <= status && status < 300) {
                              input = it.getInputStream();
                          } else {
                              // Non-2xx responses still return their body, read from the error
                              // stream.
                              input = it.getErrorStream();
                          }
                          InputStream safeInput = input;
                          if (safeInput == null) {
                              // getErrorStream can return null when there is no error body, so an
                              // empty stream is used and the result never holds null.
                              safeInput = new ByteArrayInputStream(new byte[0]);
                          }


                          // The connection stays open for the returned stream
                          HttpResponse result3 = new HttpResponse(status, new DisconnectingStream(safeInput, it));
                          return result3;
                      } catch (Exception e) {
                          // On failure nothing will own the connection, so it is disconnected here
                          // before the exception propagates.
                          conn3.disconnect();
                          throw e;
                      }
                  }
              }
          } catch (Throwable thrown) {
              // Every failure, checked or not, leaves through sneakyThrow, so invokeSuspend does
              // not need to declare it.
              throw sneakyThrow(thrown);
          }
      }

      // Throws a checked exception without declaring it
      @SuppressWarnings("unchecked")
      private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
          // The cast to the inferred T is erased, so any Throwable is rethrown unchanged;
          // returning RuntimeException only lets the caller use a throw statement.
          throw (T) thrown;
      }
  }
