package unnamed;

/**
 * Payload sink with configuration, per-track duration updates, enable and reset. send can throw
 * SendException.
 */
public interface StreamConnection {
  void setConfig(StreamOutput output, TrackIdTable trackIds);

  void update(int track, long duration);

  void setEnabled(boolean delayEnable);

  void reset();

  void send(PayloadBuffer data) throws SendException;

  /** No new exchanges go over this connection (OkHttp's noNewExchanges, which the body sources call it). */
  void markFailed();
}
