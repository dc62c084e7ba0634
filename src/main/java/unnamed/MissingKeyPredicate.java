/*
 * Tests whether a NavNode's info.id is absent from the session's entries map, and returns true
 * when the id is missing. The result is the same check whatever the type value is.
 */
package unnamed;

public final class MissingKeyPredicate implements Transform {

    public final int type;
    public final RequestSession session;

    public MissingKeyPredicate(RequestSession requestSession, int i) {
        this.type = i;
        this.session = requestSession;
    }

    @Override
    public final Object apply(Object obj) {
        boolean containsKey;
        switch (this.type) {
            case 0:
                NavNode treeNode2 = (NavNode) obj;
                // Throws a NullPointerException at once if the input is null, before any map
                // lookup is made.
                treeNode2.getClass();
                containsKey = this.session.entries.containsKey(treeNode2.info.id);
                break;
            default:
                NavNode treeNode22 = (NavNode) obj;
                treeNode22.getClass();
                containsKey = this.session.entries.containsKey(treeNode22.info.id);
                break;
        }
        // Negated, so a node whose id is already in entries gives false.
        return Boolean.valueOf(!containsKey);
    }
}
