package unnamed;

/** androidx.lifecycle's CreationExtras.Key: the key of one extra (no members of its own). */
public interface OptionKey {
}
