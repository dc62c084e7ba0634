package unnamed;

/** WorkManager Operation.State (R8 name): the base of the operation states. */
public abstract class gn2 {
}
