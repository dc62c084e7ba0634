package unnamed;

/** A player holder. */
public interface PlayerContract {
}
