package unnamed;

/** androidx.arch SafeIterableMap.SupportRemove: an iterator told of each removed entry. */
public interface EntryRemovedListener {
    void onEvent(LinkedEntry entry);
}
