package unnamed;

/** The first of BaseTransform's two stages (kind, owner); isReady reads whether it is done. */
public final class FirstStage {
    public final int kind;
    public final BaseTransform owner;
    public boolean done;

    public FirstStage(int kind, BaseTransform owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
