package unnamed;

/** WorkManager's Configuration under its R8 name (the Schedulers copy's WorkConfig): its executor (c) and d. */
public class ti extends WorkConfig {
    public Object c;
    public Object d;
}
