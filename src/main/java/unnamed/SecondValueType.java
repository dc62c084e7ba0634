package unnamed;

/** The second value (R8 name) a LazyProvider creates once, beside its curve. */
public interface SecondValueType {
}
