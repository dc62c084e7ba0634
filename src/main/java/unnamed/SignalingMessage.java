package unnamed;

/** A message of the JSON-framed pairing protocol (MessageCodec): hello, challenge, offer, result. */
public abstract class SignalingMessage {
}
