package unnamed;

/** bcprov's NTRUParameters (R8 name): a named NTRU parameter set. */
public final class ParamHolder {
    public final String name;
    public final RingParams params;

    public ParamHolder(String name, RingParams params) {
        this.name = name;
        this.params = params;
    }
}
