package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** kotlin's coroutine intrinsics under their R8 name: the COROUTINE_SUSPENDED marker. */
public final class oq0 {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private oq0() {
    }
}
