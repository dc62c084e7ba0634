package unnamed;

/** A closing message of a message channel (no members are called). */
public interface zg4 {
}
