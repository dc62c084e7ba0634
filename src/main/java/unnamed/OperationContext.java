package unnamed;

/** Compose's change-list OpIterator as the fixup operations type it: an operation's object arguments. */
public interface OperationContext {
    Object get(int index);

    Object getObjectAt(int index);
}
