package unnamed;

import android.content.Context;

import androidx.appcompat.view.SupportMenuInflater;

/** appcompat's SupportMenuInflater as an action mode's menu inflater. */
public final class ToolbarMenuInflater extends SupportMenuInflater {
    public ToolbarMenuInflater(Context context) {
        super(context);
    }
}
