package unnamed;

/** AndroidX's Fragment under its R8 name, with the fields the back stack state and the strict mode read. */
public abstract class Fragment {
    public String mWho;
    public Fragment parent;
    public Object host;
    public boolean isAdded;

    /** Removes the fragment from its host. */
    public abstract void performRemove();
}
