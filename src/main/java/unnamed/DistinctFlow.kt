package unnamed

/** kotlinx.coroutines' DistinctFlowImpl, as its collector copy is made from it. */
abstract class DistinctFlow
