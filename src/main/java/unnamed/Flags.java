package unnamed;

/** The options a Holder registration's block switches on (DispatchingFunction kinds 3 and 4): the flag set. */
public class Flags {
    public boolean enabled;
}
