package unnamed;

/** the operations' execution context under its R8 name, as a change-list operation receives it (no members are called here). */
public abstract class hx3 {
}
