package unnamed;

import javax.security.auth.x500.X500Principal;

/** bctls's ProvX509KeyManager (R8 name) as the client's credential choice calls it. */
public interface KeyManagerAdapter {
    /** The algorithm constraints the peer's signature schemes are filtered with. */
    SignatureFilter constraints();

    /** A key of one of keyTypes whose chain some issuer signed, or null. */
    ChosenCredential chooseCredential(String[] keyTypes, X500Principal[] issuers);
}
