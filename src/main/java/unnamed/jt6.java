package unnamed;

/** bcprov's HMacDSAKCalculator (R8 name), by kind; kind 19 is Coil's ImageLoader.Builder (UiUtils.createPlayerState). */
public final class jt6 {
    public final int kind;

    /** Kind 19, Coil's ImageLoader.Builder: the application context (d), default request options (q), options (x). */
    public Object d;
    public Object q;
    public Object x;

    public jt6(int kind) {
        this.kind = kind;
    }

    public jt6(android.content.Context context, int kind) {
        this.kind = kind;
        this.d = context.getApplicationContext();
        this.q = new oz0();
        this.x = new q41();
    }
}
