@file:JvmName("ClickModifiers")

package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.combinedClickable
import androidx.compose.ui.Modifier

/** Modifier.clickable(onClick) (ng2.C hands on to it). */
fun clickable(modifier: Modifier, enabled: Boolean, onClick: Function0<*>): Modifier =
    modifier.clickable(enabled = enabled) { onClick.invoke() }

/** Modifier.combinedClickable(onLongClick, onClick) (ng2.F hands on to it). */
fun combinedClickable(modifier: Modifier, onLongClick: Function0<*>?, onClick: Function0<*>): Modifier =
    modifier.combinedClickable(onLongClick = onLongClick?.let { { it.invoke() } }) { onClick.invoke() }

/** Modifier.clickable(interactionSource, indication, enabled, onClickLabel, onClick) (ng2.B hands on to it; the role is left out). */
fun clickable(
    modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
    onClickLabel: String?, onClick: () -> Unit,
): Modifier = modifier.clickable(interactionSource, indication, enabled, onClickLabel, null, onClick)
