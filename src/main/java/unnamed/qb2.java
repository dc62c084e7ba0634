package unnamed;

/** A Compose class under its R8 name that CoroutineTask case 4 only passes on; its members are not in the tree. */
public final class qb2 {
}
