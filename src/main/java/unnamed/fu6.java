package unnamed;

/** WorkManager's WorkerWrapper under its R8 name (no members are called). */
public abstract class fu6 {
}
