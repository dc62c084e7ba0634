package unnamed;

/** play-services' IAccountAccessor.Stub as the copies read it: R8 kept a static read (to initialise the class); nothing uses the value. */
public final class AccountAccessorStub {
    public static int code;

    private AccountAccessorStub() {
    }
}
