package unnamed;

/**
 * androidx.navigation's NavDestination as the back-stack lambdas read it (the copy named it TreeNode2, which the
 * tree builds as a tree node key): its own part (NavDestinationImpl) holding the id.
 */
public class NavNode {
    public final NavNodeInfo info;

    public NavNode(NavNodeInfo info) {
        this.info = info;
    }
}
