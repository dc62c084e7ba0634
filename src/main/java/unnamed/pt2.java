package unnamed;

/** The key an element is compared by. */
public interface pt2 {
    Object b(Object element);
}
