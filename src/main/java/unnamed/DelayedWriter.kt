package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedWriter(
    val target: KeyGenerator2,
    val value: StringType,
    val owner: WriteStateToPbi,
    val variant: Int
) : suspend (CoroutineScope) -> Unit {

    // Waits, applies the value to the target and then records it on the owner
    override suspend fun invoke(scope: CoroutineScope) {
        // If the coroutine is cancelled during this delay, nothing is applied or recorded.
        delay(Delays.debounce)
        target.applyValue(value)
        // Variant 0 records the primary value, and every other variant records the secondary one.
        if (variant == 0) {
            owner.appliedPrimary = value
        } else {
            owner.appliedSecondary = value
        }
    }
}
