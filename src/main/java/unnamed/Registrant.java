package unnamed;

/** Something registered with a {@link Registry}. */
public interface Registrant {
}
