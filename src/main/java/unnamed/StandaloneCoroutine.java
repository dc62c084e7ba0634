package unnamed;

/** kotlinx's ProducerScope (R8 name) as ChannelFlow.collectTo receives it: the producer coroutine's channel. */
public interface StandaloneCoroutine {
}
