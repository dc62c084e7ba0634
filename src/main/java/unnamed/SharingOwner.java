package unnamed;

/** The owner of a sharing-lifecycle task (the state flow it starts and stops). */
public interface SharingOwner {
}
