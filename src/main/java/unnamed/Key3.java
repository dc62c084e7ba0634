package unnamed;

/** Key type of an IndexedEntry (no members of its own are called). */
public class Key3 {
}
