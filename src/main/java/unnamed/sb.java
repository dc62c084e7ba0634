package unnamed;

import android.view.autofill.AutofillValue;

/** The autofill value AutofillToggleAction applies (R8 holder; field a). */
public final class sb {
    public final AutofillValue a;

    public sb(AutofillValue a) {
        this.a = a;
    }
}
