package unnamed;

/** The status ConnectionStateCheck kind 2 waits on until it is completed or stopped (no members called). */
public interface TaskStatus {
}
