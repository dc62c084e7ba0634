/*
 * Abstract base that stores one Function2, set at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class TokenHolder {
    public final Function2 value;

    public TokenHolder(Function2 function2) {
        this.value = function2;
    }
}
