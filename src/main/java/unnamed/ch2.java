package unnamed;

import android.view.View;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** Kotlin stdlib functions under their R8 holder name: only the members the code calls. */
public final class ch2 {
    private ch2() {
    }

    /** lazy(mode, initializer). */
    public static Lazy A(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    public static ViewModelStoreOwner s(View view) {
        return ViewTreeViewModelStoreOwner.get(view);
    }
}
