@file:JvmName("ClickModifiers")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.ui.Modifier

/** Modifier.clickable(onClick) (ng2.C hands on to it). */
fun clickable(modifier: Modifier, enabled: Boolean, onClick: Function0<*>): Modifier =
    modifier.clickable(enabled = enabled) { onClick.invoke() }

/** Modifier.combinedClickable(onLongClick, onClick) (ng2.F hands on to it). */
fun combinedClickable(modifier: Modifier, onLongClick: Function0<*>?, onClick: Function0<*>): Modifier =
    modifier.combinedClickable(onLongClick = onLongClick?.let { { it.invoke() } }) { onClick.invoke() }
