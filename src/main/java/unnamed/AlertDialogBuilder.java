package unnamed;

/**
 * Result of an XMLTV pass that hit a parse error: the error text and the position to resume from.
 * R8 gave the same name to appcompat's AlertDialog.Builder (the list menu's submenu dialog): its
 * params, applied to the real builder by create().
 */
public final class AlertDialogBuilder {
    public final Object message;
    public final int position;
    public final int kind;
    public final Object params;
    private final androidx.appcompat.app.AlertDialog.Builder builder;

    public AlertDialogBuilder(android.content.Context context) {
        this.message = null;
        this.position = 0;
        this.kind = 0;
        this.builder = new androidx.appcompat.app.AlertDialog.Builder(context);
        this.params = new DialogParams((android.content.ContextWrapper) builder.getContext());
    }

    /** The dialog from the params: a header view stands for the title and icon; rows are the adapter's. */
    public androidx.appcompat.app.AlertDialog create() {
        DialogParams p = (DialogParams) params;
        if (p.customView != null) {
            builder.setCustomTitle(p.customView);
        } else {
            builder.setTitle(p.title).setIcon(p.icon);
        }
        builder.setAdapter(p.adapter, p.onClickListener);
        builder.setOnDismissListener(p.onDismissListener);
        return builder.create();
    }

    public AlertDialogBuilder(String message, int position, int kind) {
        this.message = message;
        this.position = position;
        this.kind = kind;
        this.params = null;
        this.builder = null;
    }
}
