package unnamed

import androidx.compose.ui.autofill.ContentDataType

/** Compose's semantics values the toggleable node sets (ContentDataType.Toggle). */
object SemanticsValues {
    @JvmField
    val toggleDataType: ContentDataType = ContentDataType.Toggle
}
