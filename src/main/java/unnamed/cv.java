package unnamed;

/** Compose's Applier under its R8 name, as a change-list operation receives it (no members are called here). */
public abstract class cv {
}
