package unnamed;

/** A broadcast receiver and the context it was registered on (unregistered on a posted task, MultiTaskRunnable kind 5). */
public final class ReceiverRegistration {
    public Object context;
    public Object receiver;
}
