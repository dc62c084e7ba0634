package unnamed;

/** kotlin's Continuation under its R8 name, as the state-machine frames receive their completion. */
public interface ho0 extends kotlin.coroutines.Continuation<Object> {
}
