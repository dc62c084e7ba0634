package unnamed;

/** androidx.sqlite's SupportSQLiteQuery as Room's pooled statement copy implements it: its SQL and its bindings. */
public interface LabelledVisitable {
    String getName();

    void accept(Visitor visitor);
}
