package unnamed;

public enum StreamState2 {
    /**
     * Declaration order fixes ordinal and compareTo; reordering changes both.
     */
    IDLE, CONNECTING, STREAMING, STALLED, PROBING, RECONNECTING, CLOSING, CLOSED, FAILED;
}
