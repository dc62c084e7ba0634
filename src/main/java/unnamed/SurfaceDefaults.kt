package unnamed

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState

/** Holder (R8 name) of Compose's semantics property setters: hands on to androidx.compose.ui.semantics. */
object SurfaceDefaults {
    /** SemanticsPropertyReceiver.selected = [selected]. */
    @JvmStatic
    fun setToggled(scope: DrawScope2, selected: Boolean) {
        scope.selected = selected
    }

    /** SemanticsPropertyReceiver.role = the Role whose value is [role] (0 Button … 4 Tab … 6 DropdownList). */
    @JvmStatic
    fun setRole(scope: DrawScope2, role: Int) {
        scope.role = when (role) {
            0 -> Role.Button
            1 -> Role.Checkbox
            2 -> Role.Switch
            3 -> Role.RadioButton
            4 -> Role.Tab
            5 -> Role.Image
            else -> Role.DropdownList
        }
    }

    /** SemanticsPropertyReceiver.toggleableState = [state]. */
    @JvmStatic
    fun j(scope: DrawScope2, state: ToggleState) {
        scope.toggleableState = when (state) {
            ToggleState.On -> ToggleableState.On
            ToggleState.Off -> ToggleableState.Off
            ToggleState.Indeterminate -> ToggleableState.Indeterminate
        }
    }
}
