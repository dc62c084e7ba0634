package unnamed;

/** BouncyCastle's X500NameStyle (R8 name): how names are compared and written out. */
public interface Strategy {
    boolean compare(AttributeSet2 first, AttributeSet2 second);

    String format(AttributeSet2 name);
}
