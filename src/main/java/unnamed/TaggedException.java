package unnamed;

/** A throwable with the kind R8 gave its merged class (3: CallbackToFutureAdapter's FutureGarbageCollectedException). */
public final class TaggedException extends Throwable {
    public final int kind;

    public TaggedException(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
