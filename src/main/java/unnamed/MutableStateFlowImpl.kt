/*
 * Keeps one current value in a volatile field reached through Unsafe at offset X, stores null as
 * the marker xs3.a, and passes updates on to collectors. Each collector run by a takes a slot mn5
 * from c(). It emits the value whenever it differs from the last one it emitted, then parks a
 * waiter in the slot. updateState swaps the value under the object lock and then, outside the
 * lock, marks each slot pending or resumes its parked waiter. sequence keeps concurrent updaters
 * from walking the slots at the same time, and emitting through k is just setValue.
 */
package unnamed

class MutableStateFlowImpl(initialState: Any?) : p3(), cq1, dy1, in5, gl3 {

    /**
     * Even while no update is walking the slots, odd while one is; it is changed only under the
     * object lock.
     */
    @JvmField
    var sequence: Int = 0

    // Read and written only through Unsafe at the offset stored in X.
    @Volatile
    private var `_state$volatile`: Any? = initialState

    /**
     * A resumable collect loop: label 0 starts fresh, 1 restores only the frame fields, 2 resumes
     * after an emission and 3 after waiting on the slot. Equal consecutive states are emitted only
     * once.
     */
    override fun a(collector: dq1, completion: ho0): Any? {
        var flow: MutableStateFlowImpl? = this
        val cont: jn5
        // A reused frame carries the Int.MIN_VALUE bit in M1, and clearing it leaves the plain
        // label.
        if (completion is jn5 && (completion.M1 and Int.MIN_VALUE) != 0) {
            completion.M1 = completion.M1 - Int.MIN_VALUE
            cont = completion
        } else {
            cont = jn5(this, completion)
        }
        val result = cont.K1
        val stage = cont.M1
        val suspended = oq0.COROUTINE_SUSPENDED
        val slot: mn5
        var target: dq1 = collector
        var job: qi2? = null
        var oldState: Any? = null
        when (stage) {
            0 -> {
                hn2.y0(result)
                slot = c() as mn5
            }
            1 -> {
                slot = cont.X
                target = cont.y
                flow = cont.x
            }
            2, 3 -> {
                oldState = cont.Z
                job = cont.Y
                slot = cont.X
                target = cont.y
                flow = cont.x
            }
            else -> {
                ka1.s("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        try {
            if (stage != 0) {
                hn2.y0(result)
            }
            if (stage == 0 || stage == 1) {
                // Looks up p05.d2 in the continuation's context. If it is present and its b() is
                // false on a later pass, r() is thrown and the catch releases the slot.
                job = cont.d.p(p05.d2) as qi2?
                oldState = null
            }
            // Resuming after an emission continues with waiting for the next update.
            var skipCheck = stage == 2
            while (true) {
                if (!skipCheck) {
                    val current = flow ?: throw ClassCastException()
                    val state = ko.a.getObjectVolatile(current, X)
                    if (job != null && !job.b()) {
                        throw job.r()
                    }
                    // oldState is null only before the first emission, so the first pass always
                    // emits. After that the comparison uses equals, so an equal but distinct
                    // object is skipped.
                    if (oldState == null || oldState != state) {
                        val newValue = if (state === xs3.a) null else state
                        cont.x = current
                        cont.y = target
                        cont.X = slot
                        cont.Y = job
                        cont.Z = state
                        // Label 2 is stored before k is called, so a suspended emission resumes
                        // straight into the wait below.
                        cont.M1 = 2
                        if (target.k(newValue, cont) === suspended) {
                            return suspended
                        }
                        oldState = state
                    }
                }
                skipCheck = false
                val none = ln5.a
                // Clears the slot to ln5.a. If it held ln5.b, an update arrived since the last
                // check, so the loop rechecks the state without suspending.
                val previous = slot.a.getAndSet(none)
                if (previous !== ln5.b) {
                    cont.x = flow
                    cont.y = target
                    cont.X = slot
                    cont.Y = job
                    cont.Z = oldState
                    cont.M1 = 3
                    var outcome: Any? = vh6.a
                    val waiter = a70(1, tg2.V(cont))
                    waiter.u()
                    val slotState = slot.a
                    // Publishes the waiter in the slot. If an updater changed the slot in the
                    // meantime, for example to ln5.b, the CAS fails and the waiter is resumed at
                    // once with unit instead of staying parked.
                    while (!slotState.compareAndSet(none, waiter)) {
                        if (slotState.get() !== none) {
                            waiter.h(outcome)
                            break
                        }
                    }
                    val waitResult = waiter.t()
                    if (waitResult === suspended) {
                        outcome = waitResult
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
            }
        } catch (e: Throwable) {
            // Any failure, including one thrown by the target, hands the slot to f before it
            // propagates.
            flow!!.f(slot)
            throw e
        }
    }

    override fun b(context: eq0, capacity: Int, onBufferOverflow: z20): cq1 {
        // Returns itself only for DROP_OLDEST with capacity 0, 1 or -2. For example, capacity 64
        // or -1, or any other overflow policy, goes to ng5.b.
        return if (((capacity < 0 || capacity >= 2) && capacity != -2) || onBufferOverflow != z20.DROP_OLDEST) {
            ng5.b(this, context, capacity, onBufferOverflow)
        } else {
            this
        }
    }

    override fun d(): q3 {
        return mn5()
    }

    @Suppress("UNCHECKED_CAST")
    override fun e(): Array<q3?> {
        return arrayOfNulls<mn5>(2) as Array<q3?>
    }

    override fun getValue(): Any? {
        val state = ko.a.getObjectVolatile(this, X)
        return if (state === xs3.a) null else state
    }

    /**
     * Null on either side is mapped to the marker, so expect = null matches a stored null instead
     * of making the update unconditional.
     */
    fun compareAndSet(expect: Any?, update: Any?): Boolean {
        val nullMarker = xs3.a
        return updateState(expect ?: nullMarker, update ?: nullMarker)
    }

    fun setValue(value: Any?) {
        // Passing null as expectedState skips the comparison, so this write always goes through.
        updateState(null, value ?: xs3.a)
    }

    @Suppress("UNCHECKED_CAST")
    fun updateState(expectedState: Any?, newState: Any?): Boolean {
        var curSequence = 0
        var curSlots: Array<q3?>? = null
        synchronized(this) {
            val unsafe = ko.a
            val offset = X
            val oldState = unsafe.getObjectVolatile(this, offset)
            if (expectedState != null && !og2.k(oldState, expectedState)) {
                return false
            }
            if (og2.k(oldState, newState)) {
                return true
            }
            unsafe.putObjectVolatile(this, offset, newState)
            var seq = sequence
            // An odd sequence means another update is already notifying the slots.
            if ((seq and 1) != 0) {
                // Adding 2 keeps the value odd but changes it, which makes the notifying thread do
                // another pass; for example, 5 becomes 7.
                seq += 2
                sequence = seq
                return true
            }
            // Going from even to odd, for example 4 to 5, claims the notification pass. The slot
            // table is taken here so it can be walked outside the lock.
            curSequence = seq + 1
            sequence = curSequence
            curSlots = this.c
        }
        while (true) {
            val slots = curSlots as Array<mn5?>?
            if (slots != null) {
                for (slot in slots) {
                    if (slot != null) {
                        val slotState = slot.a
                        markPending@ while (true) {
                            // A null slot state ends the marking for this slot, and ln5.b means
                            // the slot is already pending. ln5.a is turned into ln5.b. Anything
                            // else is a parked a70 waiter, which is cleared to ln5.a and resumed
                            // with unit.
                            val current = slotState.get() ?: break
                            val pending = ln5.b
                            if (current === pending) {
                                break
                            }
                            val none = ln5.a
                            if (current === none) {
                                do {
                                    if (slotState.compareAndSet(current, pending)) {
                                        break@markPending
                                    }
                                } while (slotState.get() === current)
                                continue
                            }
                            do {
                                if (slotState.compareAndSet(current, none)) {
                                    (current as a70).h(vh6.a)
                                    break@markPending
                                }
                            } while (slotState.get() === current)
                        }
                    }
                }
            }
            synchronized(this) {
                val seq = sequence
                // If nobody bumped sequence during the pass (5 is still 5), it becomes even (6)
                // and the update finishes. Otherwise, with 7 say, the pass repeats over the
                // current slots with 7 as curSequence.
                if (seq == curSequence) {
                    sequence = curSequence + 1
                    return true
                }
                curSlots = this.c
                curSequence = seq
            }
        }
    }

    /**
     * Never suspends: the value is stored and unit is returned.
     */
    override fun k(value: Any?, completion: ho0): Any? {
        setValue(value)
        return vh6.a
    }

    companion object {
        /**
         * The field offset is looked up once by reflection and used by every Unsafe read and write
         * of the state.
         */
        @JvmField
        val X: Long = ko.a.objectFieldOffset(MutableStateFlowImpl::class.java.getDeclaredField("_state\$volatile"))
    }
}
