package unnamed;

/** bctls's ProvSSLParameters (R8 name): its local parameters (f). */
public class zt {
    public qt f;

    public zt(qt f) {
        this.f = f;
    }
}
