/*
 * Keeps one fixed set of render arguments and, each time invoke runs, calls ContentScreen.render
 * with them, taking only the composer from the caller. Because every field is final, repeated
 * calls pass identical values, including the two flag words that invoke recomputes from flags and
 * mode. The result is always the shared unit instance.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Captures every argument of ContentScreen.render (foundation's BasicTextField on a String) so invoke can repeat the call; field order
 * follows that parameter list.
 */
public final class ContentRequest implements Function2 {
    public final String tag;
    public final Transform listener;
    public final Modifier repository;
    public final boolean enabled;
    public final TextStyle options;
    public final KeyboardOptions store;
    public final KeyboardActions source;
    public final boolean verbose;
    public final int retryCount;
    public final int timeoutMillis;
    public final VisualTransformation policy;
    public final Transform handler;
    public final MutableInteractionSource filter;
    public final Brush sorter;
    public final Function3 reporter;
    public final int flags;
    public final int mode;
    public final int limit;

    /**
     * Arguments are stored by reference with no checks; flags and mode are later turned into
     * render's two flag words, while limit is passed on unchanged.
     */
    public ContentRequest(String tag, Transform listener, Modifier repository, boolean enabled, TextStyle options, KeyboardOptions store, KeyboardActions source, boolean verbose, int retryCount, int timeoutMillis, VisualTransformation policy, Transform handler, MutableInteractionSource filter, Brush sorter, Function3 reporter, int flags, int mode, int limit) {
        this.tag = tag;
        this.listener = listener;
        this.repository = repository;
        this.enabled = enabled;
        this.options = options;
        this.store = store;
        this.source = source;
        this.verbose = verbose;
        this.retryCount = retryCount;
        this.timeoutMillis = timeoutMillis;
        this.policy = policy;
        this.handler = handler;
        this.filter = filter;
        this.sorter = sorter;
        this.reporter = reporter;
        this.flags = flags;
        this.mode = mode;
        this.limit = limit;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer uiComposer = (Composer)composer;
        ((Integer)changed).getClass();
        // The lowest bit of flags is forced on before spreadBits, while mode goes through
        // spreadBits as stored.
        int changedFlags = AppUtils2.spreadBits(this.flags | 1);
        int changedMode = AppUtils2.spreadBits(this.mode);
        ContentScreen.render(this.tag, this.listener, this.repository, this.enabled, this.options, this.store, this.source, this.verbose, this.retryCount, this.timeoutMillis, this.policy, this.handler, this.filter, this.sorter, this.reporter, uiComposer, changedFlags, changedMode, this.limit);
        // Function2 requires an object result, so the shared unit instance is returned.
        return UnitValue.INSTANCE;
    }
}
