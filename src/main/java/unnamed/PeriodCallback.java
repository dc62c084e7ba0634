package unnamed;

/** R8-merged interface of MultiTypeHolder's roles: a lazy value (get), a continue-loading callback (detach), a signal. */
public interface PeriodCallback {
    Object get();

    void detach(Attachable source);

    void onSignal(int signal);
}
