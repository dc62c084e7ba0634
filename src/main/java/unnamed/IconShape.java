package unnamed;

/** The icon's shape StateAction kind 0 draws (a path; no members called). */
public interface IconShape {
}
