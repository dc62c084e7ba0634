package unnamed

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions

/**
 * Compose's KeyboardOptions under its R8 name, made as the copies make it (`new gp2(mask)`): the mask marks the
 * parameters left at their defaults; the values given to the others are not in the call, so they keep
 * the defaults too.
 */
class gp2(@Suppress("UNUSED_PARAMETER") mask: Int) {
    @JvmField val options: KeyboardOptions = KeyboardOptions.Default
}

/** Compose's KeyboardActions under its R8 name (`new ep2(onDone, mask)`): only onDone is given (mask 62). */
class ep2(onDone: dx1, @Suppress("UNUSED_PARAMETER") mask: Int) {
    @JvmField val actions: KeyboardActions = KeyboardActions(onDone = { onDone.a(this) })
}
