package unnamed

/** What LineWidthCache adds up from: a delta consumed, answering the part it took. */
interface DeltaConsumer {
    suspend fun consume(delta: Float): Float
}
