package unnamed;

/** androidx.navigation's NavController as its navigator state reads it: its implementation (session). */
public final class NavControllerHolder {
    public final RequestSession session = new RequestSession();
}
