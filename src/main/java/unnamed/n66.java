package unnamed;

/** A Compose class under its R8 name that CoroutineTask case 17 passes into its gesture block; its members are not in the tree. */
public final class n66 {
}
