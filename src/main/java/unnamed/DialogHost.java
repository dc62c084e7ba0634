package unnamed;

/** The host SharedHolder keeps beside the dialog it shows (no members are called). */
public interface DialogHost {
}
