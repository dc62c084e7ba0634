package unnamed;

/** bctls's CertificateStatusRequestItemV2 (R8 name): the status type and its OCSP request. */
public final class StatusRequestItem {
    public final short statusType;
    public final SharedHolder request;

    public StatusRequestItem(short statusType, SharedHolder request) {
        this.statusType = statusType;
        this.request = request;
    }
}
