package unnamed;

import android.os.Handler;

/** kotlinx.coroutines' HandlerContext (R8 name) as its timeout handle (SwitchedLambda case 23) reads it: the handler. */
public abstract class w42 {
    public Handler q;
}
