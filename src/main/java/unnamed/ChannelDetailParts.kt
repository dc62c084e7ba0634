@file:JvmName("ChannelDetailParts")

package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** The channel detail panel's icons (ChannelDetailContent kind 2 reads [icon] or hands the kind to the action button). */
enum class IconKind(@JvmField val icon: ImageVector) {
    Favorites(Icons.Filled.Star), Link(Icons.Filled.Add), Unlink(Icons.Filled.Clear), Reset(Icons.Filled.Refresh),
}

/** material3 Checkbox as the channel detail panel's group rows call it (checked, onCheckedChange, modifier, enabled, colors; ComposeHelpers.checkbox). */
object CheckboxHelpers {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun checkbox(checked: Boolean, onCheckedChange: Function1<Any?, Any?>?, modifier: Modifier?, enabled: Boolean, colors: Any?, composer: Composer, changed: Int) {
        val onChange: ((Boolean) -> Unit)? = onCheckedChange?.let { f -> { value: Boolean -> f.invoke(value); Unit } }
        composer.emit { Checkbox(checked, onChange, modifier ?: Modifier, enabled) }
    }
}

/**
 * material3 OutlinedTextField on a String, as the compiled screens call it (R8 dropped `enabled` and the slots they
 * never pass; [defaults] is the real call's $default mask: a set bit leaves that parameter at its default).
 */
object TextFields {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun textField(
        value: String, onValueChange: Transform, modifier: Modifier?, readOnly: Boolean, textStyle: Any?, label: Any?,
        placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, isError: Boolean, visualTransformation: Any?,
        keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int,
        interactionSource: Any?, colors: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        val hint = placeholder as (@Composable () -> Unit)?
        composer.emit {
            OutlinedTextField(
                value, { onValueChange.apply(it) }, modifier ?: Modifier,
                readOnly = readOnly && defaults and (1 shl 4) == 0,
                placeholder = if (defaults and (1 shl 7) == 0) hint else null,
                isError = isError && defaults and (1 shl 13) == 0,
                singleLine = singleLine && defaults and (1 shl 17) == 0,
            )
        }
    }
}

/** The slots the channel detail panel's new-group row passes (BinaryFieldOps.fieldStyle / buttonStyle). */
object ChannelDetailSlots {
    /** The new-group field's placeholder. */
    @JvmField
    val fieldStyle: @Composable () -> Unit = { Text("Neue Gruppe") }

    /** The new-group button's content. */
    @JvmField
    val buttonStyle: @Composable RowScope.() -> Unit = { Text("Hinzufügen") }
}

/** The panel's text button with its icon (BigEndianPack.actionButton). */
fun actionButton(label: String, icon: IconKind, onClick: Function0<*>, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) {
    composer.emit {
        TextButton({ onClick.invoke() }) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(icon.icon, null)
                Spacer(Modifier.width(8.dp))
                Text(label)
            }
        }
    }
}

/**
 * material3 Button(onClick, modifier, enabled, shape, colors, elevation, content) as the compiled screens call it
 * (UiUtils.ControlsPanel; R8 dropped border, contentPadding and interactionSource, which they leave at the defaults).
 */
@Suppress("UNUSED_PARAMETER")
fun controlsPanel(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, content: Any, composer: Composer, changed: Int, defaults: Int) {
    composer.emit {
        Button({ onClick.invoke() }, modifier ?: Modifier, enabled || defaults and 4 != 0) { currentComposerSlot(content, this) }
    }
}

@Composable
private fun currentComposerSlot(content: Any, scope: RowScope) {
    androidx.compose.runtime.currentComposer.slot(content, scope)
}
