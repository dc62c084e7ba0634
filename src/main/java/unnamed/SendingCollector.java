package unnamed;

/** kotlinx's SendingCollector: a collector that sends each value into a producer scope (its send is not in the tree). */
public final class SendingCollector implements ItemSink {
    public final StandaloneCoroutine scope;

    public SendingCollector(StandaloneCoroutine scope) {
        this.scope = scope;
    }
}
