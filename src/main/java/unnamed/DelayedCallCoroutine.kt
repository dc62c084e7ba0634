package unnamed

/**
 * Only forwards delayExpression to og2.I and adds no handling of its own.
 */
suspend fun delayedCall(delayExpression: Long) {
    og2.I(delayExpression)
}
