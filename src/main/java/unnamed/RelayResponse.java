package unnamed;

/** A relay connection's HTTP response, as its callbacks read it: the status code. */
public class RelayResponse {
    public int status;
}
