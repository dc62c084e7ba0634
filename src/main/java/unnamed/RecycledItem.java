package unnamed;

/** R8 name of an item MultiTypeHolder's recycle callbacks receive (they do nothing with it). */
public interface RecycledItem {
}
