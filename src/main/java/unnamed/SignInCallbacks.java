package unnamed;

import android.os.Handler;

/** play-services' sign-in callbacks stub (ISignInCallbacks, state 0 of ServiceStub): a sign-in response is posted to its handler. */
public abstract class SignInCallbacks extends ServiceStub {
    public final Handler handler;

    public SignInCallbacks(Handler handler) {
        super(0);
        this.handler = handler;
    }
}
