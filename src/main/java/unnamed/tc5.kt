package unnamed

class tc5 private constructor(
    @JvmField val q: Int, // 0 = wait for a drag or an up, 1 = wait for a later down
    @JvmField val Y: Any,
    @JvmField val x: Long,
) : suspend (eu5) -> Any? {

    constructor(timeoutMillis: Long, offsetRef: qs4) : this(0, offsetRef, timeoutMillis)

    constructor(firstUp: zd4) : this(1, firstUp, 0L)

    override suspend fun invoke(scope: eu5): Any? {
        return when (q) {
            0 -> {
                val observer = Y as qs4

                // Waits at most x ms; a non-null result counts as a drag only if an offset was
                // also recorded in c.
                val alreadyUp = t81.c(scope, x, u1(27, observer))

                // 9205357640488583168L is the packed pair of NaN floats, i.e. no offset was recorded
                if (alreadyUp != null && (observer.c and 0x7FFFFFFF7FFFFFFFL) != 9205357640488583168L) {
                    return q71.Drag
                }

                val event = we0.Z0(scope.y.U1.a) as zd4
                // The first change of the current event is consumed and reported as an up only
                // when sl2.j accepts it; otherwise the gesture counts as cancelled.
                if (sl2.j(event)) {
                    event.a()
                    q71.Up
                } else {
                    q71.Cancel
                }
            }
            else -> {
                // The deadline is measured from the first up's time b.
                val startTime = (Y as zd4).b
                scope.e()
                // Downs earlier than 40 ms after the first event are skipped
                val deadline = 40L + startTime

                var event = u36.b(scope) as zd4
                // Events are read and dropped until one has time b at or after the deadline.
                while (event.b < deadline) {
                    event = u36.b(scope) as zd4
                }
                event
            }
        }
    }
}
