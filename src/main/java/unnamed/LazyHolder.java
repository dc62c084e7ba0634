package unnamed;

/** A value made on first use (kotlin's Lazy, as the input service holds its input method manager). */
public interface LazyHolder {
    Object getValue();
}
