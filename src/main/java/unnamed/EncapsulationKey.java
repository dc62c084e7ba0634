package unnamed;

/** bcprov's NTRUPublicKeyParameters (R8 name): the parameters (a ParamHolder) and the packed public key. */
public final class EncapsulationKey {
    public final Object holder;
    public final byte[] bytes;

    public EncapsulationKey(ParamHolder holder, byte[] bytes) {
        this.holder = holder;
        this.bytes = ByteArrays.copyOf(bytes);
    }
}
