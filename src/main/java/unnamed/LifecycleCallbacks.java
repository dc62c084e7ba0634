package unnamed;

/** A library's lifecycle listener: told when its host resumes, pauses and stops. */
public interface LifecycleCallbacks {
    void onResume();

    void onPause();

    void onStop();
}
