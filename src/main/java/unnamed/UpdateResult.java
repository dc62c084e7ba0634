package unnamed;

/** What a Coordinator's commit gives (no members are called). */
public interface UpdateResult {
}
