package unnamed;

/** Options a c72 reads with (no members are called). */
public interface u62 {
}
