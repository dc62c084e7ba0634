package unnamed;

/** bctls's TlsDHGroupVerifier (R8 name): the real interface, handed on to TlsDHUtils.receiveDHConfig. */
public interface j01 extends org.bouncycastle.tls.TlsDHGroupVerifier {
}
