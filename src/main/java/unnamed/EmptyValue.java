package unnamed;

/** The value a list state holds when it shows nothing (SwitchLambda case 0). */
public enum EmptyValue {
    INSTANCE
}
