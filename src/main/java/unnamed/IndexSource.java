package unnamed;

/** Source an IndexResolver reads from (no members of its own are called). */
public interface IndexSource {
}
