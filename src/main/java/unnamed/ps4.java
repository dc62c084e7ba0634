package unnamed;

/** kotlin's Ref.IntRef under its R8 name: the one int a lambda shares with its caller. */
public final class ps4 {
    public int c;
}
