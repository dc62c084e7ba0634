package unnamed;

/** A lazily built serializer of a generated $serializer (kotlin.Lazy under a guessed name). */
public interface LazySerializer extends kotlin.Lazy, LazyValue {
}
