/*
 * Loads one page from the repository, starting after the Long in cursor, stores it in itemsOfRow
 * and sets endReached when that list holds fewer than 60 entries. invoke always runs a fresh copy
 * built by create with the same properties and variant. The block suspends at most once, inside
 * the repository call, and pending keeps the target property across that suspension.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

/**
 * Lädt ab dem Wert in [cursor] die nächste Seite nach [itemsOfRow]; liegen danach weniger als
 * 60 Einträge vor, wird [endReached] gesetzt. Variante 0 und 1 nutzen unterschiedliche Abfragen
 * des [repository].
 */
class ListLoadCoroutine(
    val repository: PlaybackManager,
    val cursor: MutableProperty,
    val itemsOfRow: MutableProperty,
    val endReached: MutableProperty,
    completion: ContinuationHandle?,
    val variant: Int,
) : SuspendBlock(2, completion), TwoArgFunction {
    /**
     * Holds the property to fill while the repository call is suspended; read back on resume at
     * label 1.
     */
    var pending: MutableProperty? = null
    var label = 0

    override fun invoke(first: Any?, second: Any?): Any? {
        val unit = UnitResult.INSTANCE
        val completion = second as ContinuationHandle
        return when (variant) {
            0 -> (create(completion, first) as ListLoadCoroutine).invokeSuspend(unit)
            else -> (create(completion, first) as ListLoadCoroutine).invokeSuspend(unit)
        }
    }

    override fun create(completion: ContinuationHandle, value: Any?): ContinuationHandle =
        when (variant) {
            0 -> ListLoadCoroutine(repository, cursor, itemsOfRow, endReached, completion, 0)
            else -> ListLoadCoroutine(repository, cursor, itemsOfRow, endReached, completion, 1)
        }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val unit = UnitResult.INSTANCE
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                val target: MutableProperty?
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    target = pending
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val after = cursor.value as Long?
                    pending = itemsOfRow
                    label = 1
                    // A null cursor value is passed on as is.
                    outcome = PlaybackManager.loadPage(repository, after, 0, this, 12)
                    if (outcome === suspended) {
                        return suspended
                    }
                    target = itemsOfRow
                }
                // The loaded list replaces the property's value instead of being appended to it.
                target!!.value = outcome as List<*>
                // This reads the list just stored, so a page of 45 entries sets endReached to true
                // and a page of 60 sets it to false.
                endReached.value = (itemsOfRow.value as List<*>).size < 60
                return unit
            }
            else -> {
                val target: MutableProperty?
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    target = pending
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val after = cursor.value as Long?
                    pending = itemsOfRow
                    label = 1
                    // Same flow as variant 0, except that the page comes from loadSecondaryPage.
                    outcome = PlaybackManager.loadSecondaryPage(repository, after, 0, this, 12)
                    if (outcome === suspended) {
                        return suspended
                    }
                    target = itemsOfRow
                }
                target!!.value = outcome as List<*>
                endReached.value = (itemsOfRow.value as List<*>).size < 60
                return unit
            }
        }
    }
}
