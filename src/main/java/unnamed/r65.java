package unnamed;

/** WorkManager's Scheduler under its R8 name: the Schedulers copy's WorkListener, and cancel (a). */
public interface r65 extends WorkListener {
    void a(String workSpecId);
}
