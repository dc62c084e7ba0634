package unnamed

import androidx.compose.ui.autofill.ContentDataType
import androidx.compose.ui.autofill.FillableData
import androidx.compose.ui.autofill.createFromAutofillValue
import androidx.compose.ui.autofill.toAutofillValue
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDataType
import androidx.compose.ui.semantics.fillableData
import androidx.compose.ui.semantics.onFillData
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

    /** SemanticsPropertyReceiver.toggleableState = [state], under the name the toggleable node uses. */
    @JvmStatic
    fun setToggleState(scope: DrawScope2, state: ToggleState) = j(scope, state)

    /** SemanticsPropertyReceiver.contentDataType (autofill). */
    @JvmStatic
    fun setDataType(scope: DrawScope2, type: ContentDataType) {
        scope.contentDataType = type
    }

    /** SemanticsPropertyReceiver.fillableData: the platform autofill value the holder keeps (none set when it gives no data). */
    @JvmStatic
    fun setAutofillValue(scope: DrawScope2, value: sb) {
        FillableData.createFromAutofillValue(value.a)?.let { scope.fillableData = it }
    }

    /** The onFillData action: the filled data reaches [action] as the platform autofill value. */
    @JvmStatic
    fun setAutofillHandler(scope: DrawScope2, action: AutofillToggleAction) {
        scope.onFillData(null) { data -> action.apply(sb(data.toAutofillValue())) as Boolean }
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

    /** The semantics setter MultiCaseAction case 1 runs with an int value: its body is not in the tree. */
    @JvmStatic
    fun applyValue(scope: DrawScope2, value: Int): Unit =
        throw UnsupportedOperationException("SurfaceDefaults.applyValue: the semantics setter is not in the tree")

    /** The semantics setter with a text DispatchingFunction kind 0 runs ("Neverlag"): its body is not in the tree. */
    @JvmStatic
    fun configure(scope: DrawScope2, text: String): Unit =
        throw UnsupportedOperationException("SurfaceDefaults.configure: the semantics setter with a text is not in the tree")

    /** The semantics setter without a value MultiCaseAction case 15 runs: its body is not in the tree. */
    @JvmStatic
    fun configure(scope: DrawScope2): Unit =
        throw UnsupportedOperationException("SurfaceDefaults.configure: the semantics setter is not in the tree")
}
