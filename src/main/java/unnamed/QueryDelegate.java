package unnamed;

/** media3 TransferListener: told of the transfers of a media source. */
public interface QueryDelegate {
}
