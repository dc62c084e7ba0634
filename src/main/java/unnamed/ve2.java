package unnamed;

/** kotlinx-datetime's Instant (R8 name) (no members are called). */
public interface ve2 {
}
