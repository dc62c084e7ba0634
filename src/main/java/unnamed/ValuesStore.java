package unnamed;

import androidx.compose.runtime.retain.ManagedRetainedValuesStore;

/** runtime-retain's ManagedRetainedValuesStore, as ContextWrapper2's int constructor creates one: the real store. */
public final class ValuesStore extends ManagedValuesStore {
    public final ManagedRetainedValuesStore store = new ManagedRetainedValuesStore();

    @Override
    public void enter() {
        store.onContentEnteredComposition();
    }
}
