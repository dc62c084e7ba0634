package unnamed;

/** An R8-merged suspend lambda class, by kind (kind 3: combine's transform); its bodies are not in the tree. */
public final class MergeHandler {
    public final int kind;
    public final Object completion;

    public MergeHandler(int kind, Object completion) {
        this.kind = kind;
        this.completion = completion;
    }
}
