package unnamed;

/** Compose's lazy grid measure result under its R8 name: r its orientation. */
public class ss2 {
    public ox3 r;
}
