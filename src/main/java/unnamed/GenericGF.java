package unnamed;

/** ZXing GenericGF: the Galois field a polynomial is over; polynomials compare their fields. */
public final class GenericGF {
}
