package unnamed

import androidx.compose.runtime.Composer

object xy1 {
    /** stringResource(id) inside its own replace group [key] (a branch that only reads a string). */
    @JvmStatic
    fun l(composer: Composer, key: Int, id: Int, groupComposer: Composer, unused: Boolean): String {
        composer.startReplaceGroup(key)
        val text = jn2.f0(id, composer)
        groupComposer.endReplaceGroup()
        return text
    }

    /** a + first + b + second + c. */
    @JvmStatic
    fun i(first: Int, second: Int, a: String, b: String, c: String): String = a + first + b + second + c

    /** a + value + b. */
    @JvmStatic
    fun j(value: Int, a: String, b: String): String = a + value + b
}
