package unnamed

/**
 * Only forwards delayExpression to kotlinx's delay and adds no handling of its own.
 */
suspend fun delayedCall(delayExpression: Long) {
    kotlinx.coroutines.delay(delayExpression)
}
