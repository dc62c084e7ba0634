/*
 * Wraps a composable body as a three-argument lambda. Type 0 expects an f66 scope and calls body.i
 * directly; any other type expects a bg0 scope and calls m26.c with the body. Both paths return
 * vh6.a.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class ConditionalInvoker implements sx1 {
    public final rx1 body;
    public final int type;

    public ConditionalInvoker(int type, rx1 body) {
        this.type = type;
        this.body = body;
    }

    @Override
    public final Object g(Object scopeArgument, Object composerArgument, Object changedArgument) {
        kotlin.Unit unitValue = vh6.a;
        switch (this.type) {
            case 0: {
                f66 scope = (f66) scopeArgument;
                Composer composer = (Composer) composerArgument;
                int changed = ((Number) changedArgument).intValue();
                // The first argument is false only when changed has bit 16 set and bit 1 clear.
                // For example, changed 16 gives 16 & 17 = 16, which leaves the composer free to
                // skip to the group end, while 0 or 17 gives true.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    this.body.i(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            default: {
                bg0 scope = (bg0) scopeArgument;
                Composer composer = (Composer) composerArgument;
                int changed = ((Number) changedArgument).intValue();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    m26.c(this.body, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
        }
        return unitValue;
    }
}
