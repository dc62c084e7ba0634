package unnamed;

/** The XMSS state base (R8 name) over its parameters. */
public abstract class BaseState {
    public final HashParams params;

    public BaseState(HashParams params) {
        this.params = params;
    }
}
