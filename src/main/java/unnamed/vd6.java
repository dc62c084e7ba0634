package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Room's TransactionElement key (c), as CoroutineTask's case 6 looks it up (the class is Kotlin-internal to Room). */
public final class vd6 {
    public static final CoroutineContext.Key c = androidx.room.TransactionElement.Key;

    private vd6() {
    }
}
