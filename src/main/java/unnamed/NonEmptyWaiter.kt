package unnamed

/**
 * A null or non-Boolean state value makes the cast throw.
 */
suspend fun runIfActive(state: ValueState<*>, activeBeats: List<*>, action: suspend () -> Unit) {
    // Runs only while the flag is set and there is something to act on
    if ((state.value as Boolean) && activeBeats.isNotEmpty()) action()
}
