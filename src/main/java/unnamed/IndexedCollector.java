/*
 * Flow wrapper that collects its source with a StateMachine built from the caller's mapper and a
 * variant chosen by index. If the source suspends, the suspension marker is returned so the
 * caller's continuation is resumed later. Otherwise collection has finished and UnitValue.INSTANCE
 * is returned.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class IndexedCollector implements MapperFlow {

    public final int index;
    public final MapperFlow source;

    public final Object collect(Mapper mapper, ValueSink continuation) {

        int idx = index;

        // Index 0 and index 1 pick their own variants; any other value, negative or larger, picks
        // variant 2.
        switch (idx) {
            case 0:
                Object ob = source.collect(new StateMachine(mapper, 0), continuation);
                // COROUTINE_SUSPENDED must be passed through unchanged, or the caller would treat
                // a suspended collection as complete.
                return ob == CoroutineSingletons.COROUTINE_SUSPENDED ? ob : UnitValue.INSTANCE ;
            case 1:
                ob = source.collect(new StateMachine(mapper, 1), continuation);
                return ob == CoroutineSingletons.COROUTINE_SUSPENDED ? ob : UnitValue.INSTANCE ;
            default:
                ob = source.collect(new StateMachine(mapper, 2), continuation);
                return ob == CoroutineSingletons.COROUTINE_SUSPENDED ? ob : UnitValue.INSTANCE ;
        }
    }

    public IndexedCollector(MapperFlow flow, int index) {
        super();
        this.index = index;
        this.source = flow;
    }

}
