package unnamed;

/** A frame's completion: a kotlin Continuation. */
public interface CompletionRef extends kotlin.coroutines.Continuation {
}
