package unnamed;

/** The second of BaseTransform's two stages (owner, helper); isReady reads whether it is done. */
public final class SecondStage {
    public final BaseTransform owner;
    public final GraphicsUtils utils;
    public boolean done;

    public SecondStage(BaseTransform owner, GraphicsUtils utils) {
        this.owner = owner;
        this.utils = utils;
    }
}
