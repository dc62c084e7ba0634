package unnamed;

/** Compose's DoubleFunction (a colour space's transfer function) under its R8 name. */
public interface tz4 {
    double a(double x);
}
