package unnamed;

/** The target a ReadSource reads for (R8 name; no members called). */
public interface ReadTarget {
}
