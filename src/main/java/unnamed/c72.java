package unnamed;

/** A source of a34 results, with and without options (no other members are called). */
public interface c72 {
    a34 k(y62 source, u62 options);

    a34 m();
}
