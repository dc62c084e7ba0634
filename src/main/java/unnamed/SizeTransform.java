/*
 * Holds a two-argument function in transform; toString reports clip=true whatever that function
 * is.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SizeTransform {
    public final Function2 transform;

    public SizeTransform(Function2 function2) {
        this.transform = function2;
    }

    @Override
    public final String toString() {
        return "SizeTransform(clip=true)";
    }
}
