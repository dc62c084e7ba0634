package unnamed;

import java.security.PrivilegedAction;

/** Builds a GCMParameterSpec of the tag length (bits) and nonce through ParamsFactory's constructor. */
public final class ParamsAction implements PrivilegedAction<Object> {
    public final byte[] nonce;
    public final int tagBits;

    public ParamsAction(byte[] nonce, int tagBits) {
        this.nonce = nonce;
        this.tagBits = tagBits;
    }

    @Override
    public Object run() {
        try {
            return ParamsFactory.constructor.newInstance(tagBits, nonce);
        } catch (Exception e) {
            return null;
        }
    }
}
