package unnamed;

/** "result" of the JSON-framed pairing protocol (MessageCodec): the receiver's status and its message. */
public final class ResultMessage extends SignalingMessage {
    public final String status;
    public final String message;

    public ResultMessage(String status, String message) {
        this.status = status;
        this.message = message;
    }
}
