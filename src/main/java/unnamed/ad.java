package unnamed;

/** R8 lambda of the app: kind 29 is the sync progress bar's fraction, done over total. */
public final class ad implements bx1 {
    public final int kind;
    public final nb3 progress;

    public ad(int kind, nb3 progress) {
        this.kind = kind;
        this.progress = progress;
    }

    @Override
    public Object b() {
        return progress.b > 0 ? (float) progress.a / progress.b : 0.0F;
    }
}
