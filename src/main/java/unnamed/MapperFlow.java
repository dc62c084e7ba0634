package unnamed;

/**
 * kotlinx's Flow as IndexedCollector names it (the copy named it EmitterHolder, which the tree builds as
 * ProducerFlow's flow coroutine): collect hands each value to a `Mapper` collector.
 */
public interface MapperFlow {
    Object collect(Mapper collector, ValueSink continuation);
}
