package unnamed;

/** bctls's CertificateStatusRequest (R8 name): the status type and its OCSP request. */
public final class StatusRequest {
    public final short statusType;
    public final SharedHolder request;

    public StatusRequest(short statusType, SharedHolder request) {
        this.statusType = statusType;
        this.request = request;
    }
}
