package unnamed;

/** Compose's Applier under its R8 name, as a change-list operation receives it (no members are called here). */
public abstract class cv {

    /** Where DeviceHelper's selection boundary (g10.h) takes a cv as Compose's SelectableInfo: its text layout (b86). */
    public Object e;
}
