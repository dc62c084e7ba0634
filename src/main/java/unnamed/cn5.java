package unnamed;

/** A command sent through a channel (no members are called). */
public interface cn5 {
}
