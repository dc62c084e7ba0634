package unnamed;

/** The owner of a screen entry: the fragment an op of the back stack acts on. */
public abstract class ScreenOwner extends Fragment {
}
