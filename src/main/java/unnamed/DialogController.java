package unnamed;

import android.widget.AdapterView;
import android.widget.ListAdapter;

/** A list dialog's controller: its list view, its adapter, and dismissing it. */
public abstract class DialogController {
    public AdapterView listView;
    public ListAdapter adapter;

    public abstract void dismiss();
}
