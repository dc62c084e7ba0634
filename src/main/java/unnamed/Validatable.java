package unnamed;

/** Marks the X.509 structures that check their fields when parsed (R8 name). */
public interface Validatable {
}
