package unnamed

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

/**
 * Holder (R8 name) of the Compose semantics setters ProviderQuery's semantics blocks call: hands
 * on to androidx.compose.ui.semantics.
 */
object ProviderSql {
    /** The setters' delegated-property table, indexed by the blocks (2, 3, 11); its entries are not used. */
    @JvmField
    val columns = arrayOfNulls<ColumnSpec>(12)

    /** SemanticsPropertyReceiver.contentDescription = [description]. */
    @JvmStatic
    fun bindProviderId(binder: StatementBinder, description: String) {
        binder.contentDescription = description
    }

    /** SemanticsPropertyReceiver.role = the Role whose value is [role] (0 Button … 5 Image, 6 DropdownList). */
    @JvmStatic
    fun bindLimit(binder: StatementBinder, role: Int) {
        binder.role = when (role) {
            0 -> Role.Button
            1 -> Role.Checkbox
            2 -> Role.Switch
            3 -> Role.RadioButton
            4 -> Role.Tab
            5 -> Role.Image
            else -> Role.DropdownList
        }
    }
}
