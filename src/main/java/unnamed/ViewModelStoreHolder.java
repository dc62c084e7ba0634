package unnamed;

/** AndroidX's ViewModelStoreOwner (R8 name). */
public interface ViewModelStoreHolder {
    ViewModelStore getViewModelStore();
}
