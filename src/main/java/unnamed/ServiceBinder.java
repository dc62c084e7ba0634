package unnamed;

/** play-services' one-call binder stub (state 1 of ServiceStub): code 1 hands its int to the listener. */
public abstract class ServiceBinder extends ServiceStub {
    public final Listener listener;

    public ServiceBinder(Listener listener) {
        super(1);
        this.listener = listener;
    }

    public interface Listener {
        void onResult(int result);
    }
}
