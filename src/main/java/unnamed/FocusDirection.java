package unnamed;

/** Compose's FocusDirection (a value class): 1 Next, 2 Previous, 3 Left, 4 Right, 5 Up, 6 Down, 7 Enter, 8 Exit. */
public final class FocusDirection {
    public final int code;

    public FocusDirection(int code) {
        this.code = code;
    }
}
