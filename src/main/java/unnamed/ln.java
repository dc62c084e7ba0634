package unnamed;

/** the change list's operation arguments under its R8 name, as a change-list operation receives it (no members are called here). */
public abstract class ln {
}
