/*
 * Relays a click in a dialog's dropdown list: the clicked position is selected on the controller's
 * listView, the click is replayed through performItemClick with the adapter's id for that position
 * when the list has its own listener, and only then is the dialog dismissed.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class DropdownItemClickListener implements AdapterView.OnItemClickListener {
    public final DialogController dialog;

    public DropdownItemClickListener(DialogController dialogController) {
        this.dialog = dialogController;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        DialogController dialogController = this.dialog;
        AdapterView adapterView2 = dialogController.listView;
        adapterView2.setSelection(i);
        if (adapterView2.getOnItemClickListener() != null) {
            adapterView2.performItemClick(view, i, dialogController.adapter.getItemId(i));
        }
        dialogController.dismiss();
    }
}
