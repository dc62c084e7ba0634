package unnamed

import androidx.collection.MutableScatterMap
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue

/*
 * Compose types TaskLambda's kinds 13, 20, 25 and 26 name, under their R8 names. The real Compose on the class path does
 * this work; nothing built creates these kinds.
 */

/**
 * CompositionImpl as kind 13 reads it: q its observations, which map an observed value to one scope (zd5) or a set
 * of scopes (dl3).
 */
class zj3 {
    @JvmField val q = Observations()

    /** The observations' scope map: g gives what is stored for a value, or null. */
    class Observations {
        private val map = MutableScatterMap<Any, Any>()

        fun g(value: Any): Any? = map[value]
    }
}

/** MutableScatterSet as kind 13 walks it: a the metadata words (one byte per slot), b the elements. */
class dl3(@JvmField val a: kotlin.LongArray, @JvmField val b: kotlin.Array<Any?>)

/** RecomposeScopeImpl: a scope kind 13 collects. */
class zd5

/**
 * material3's SheetState (kind 20 restores it from its saved value): the thresholds, the initial value and the
 * confirmation, handed on to the real SheetState as [state].
 */
@OptIn(ExperimentalMaterial3Api::class)
class xg5(positionalThreshold: bx1, velocityThreshold: bx1, initialValue: yg5, confirmValueChange: dx1) {
    @JvmField val state = SheetState(
        false,
        { positionalThreshold.b() as Float },
        { velocityThreshold.b() as Float },
        SheetValue.valueOf(initialValue.name),
        { value -> confirmValueChange.a(yg5.valueOf(value.name)) as Boolean },
        false,
    )
}

/** Compose's TextPreparedSelectionState (kind 26): a the x position kept across vertical moves, or null. */
open class h86 {
    @JvmField var a: Float? = null
}

/**
 * LegacyTextFieldState's keyboard action runner as kind 26 reaches it (d, then r): b runs the IME action and answers
 * whether it was handled. Declared only: nothing built creates it.
 */
class kp0 {
    @JvmField var d: Holder? = null

    class Holder {
        @JvmField var r: Runner? = null
    }

    interface Runner {
        fun b(imeAction: Int): Boolean
    }
}

/**
 * Compose's text field UndoManager (kind 26): a the undo chain's top, b the redo chain's top (ChainNode entries of
 * TextFieldValues), c the characters stored; a(value) takes a snapshot. Declared only: nothing built creates it.
 */
class oh6 {
    @JvmField var a: ChainNode? = null
    @JvmField var b: ChainNode? = null
    @JvmField var c: Int = 0

    fun a(value: j76): Unit =
        throw UnsupportedOperationException("oh6.a: the undo manager's snapshot is not in the tree")
}

/** An undo/redo chain entry (R8's merged lambda class, made with kind 24): next the entry below, value its value. */
class ChainNode(@JvmField val kind: Int, @JvmField val next: Any?, @JvmField val value: Any?)

/** Compose's TextInputSession (kind 25): a(oldValue, newValue) is updateState. Declared only: nothing built creates it. */
class t76 {
    fun a(oldValue: j76?, newValue: j76): Unit =
        throw UnsupportedOperationException("t76.a: the text input session is not in the tree")
}
