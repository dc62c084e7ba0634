package unnamed;

/** The model a ModelHost creates lazily. */
public interface HostModel {
}
