package unnamed;

/** The mode a ReadSource reads in, compared by identity (R8 name; no members called). */
public interface ReadMode {
}
