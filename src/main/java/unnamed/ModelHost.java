package unnamed;

import kotlin.Lazy;

/** Holds its model behind a lazy value (TaskRunnable case 6). */
public class ModelHost {
    public final Lazy<? extends HostModel> model;

    public ModelHost(Lazy<? extends HostModel> model) {
        this.model = model;
    }
}
