package unnamed;

/** kotlinx.coroutines' MutableStateFlow as the flow copies name it. */
public interface MutableValueStream extends ValueStream {
}
