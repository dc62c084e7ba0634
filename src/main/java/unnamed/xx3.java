/*
 * Restarts the outlined text field's decoration box. The constructor stores each argument of the
 * owner's k call, including the slot lambdas for the inner field, label, placeholder and icons. i
 * calls k again with them and the composer Compose supplies at recomposition. No defaults mask is
 * kept, as k takes only a changed mask.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/** Recompose callback of AppUtils.k (the outlined text field's decoration box) with the values it resolved. */
public final class xx3 implements rx1 {
    private final AppUtils owner;
    private final String text;
    private final rx1 innerTextField;
    private final boolean enabled;
    private final boolean singleLine;
    private final bp6 visualTransformation;
    private final InteractionSource interactionSource;
    private final boolean isError;
    private final rx1 label;
    private final rx1 placeholder;
    private final rx1 leadingIcon;
    private final rx1 trailingIcon;
    private final w56 colors;
    private final PaddingValues contentPadding;
    /**
     * The container lambda that k draws behind the box; the stored instance is handed back as is
     * on each replay.
     */
    private final xh0 container;
    private final int changed;

    public xx3(AppUtils owner, String text, rx1 innerTextField, boolean enabled, boolean singleLine, bp6 visualTransformation,
            InteractionSource interactionSource, boolean isError, rx1 label, rx1 placeholder, rx1 leadingIcon, rx1 trailingIcon,
            w56 colors, PaddingValues contentPadding, xh0 container, int changed) {
        this.owner = owner;
        this.text = text;
        this.innerTextField = innerTextField;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.isError = isError;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.container = container;
        this.changed = changed;
    }

    @Override
    public Object i(Object composer, Object ignored) {
        // The lowest bit of the saved changed mask is set before updateChangedFlags, so k runs as
        // a forced recomposition rather than skipping on unchanged arguments.
        owner.k(text, innerTextField, enabled, singleLine, visualTransformation, interactionSource, isError, label, placeholder,
                leadingIcon, trailingIcon, colors, contentPadding, container, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return vh6.a;
    }
}
