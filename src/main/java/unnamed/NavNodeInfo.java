package unnamed;

/** androidx.navigation's NavDestinationImpl as the back-stack lambdas read it: the destination's id. */
public final class NavNodeInfo {
    public int id;
}
