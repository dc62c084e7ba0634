// Stand-in for the androidx SQLite library (not served): its error helper, which reports misuse
// (result code 21) as the driver reports every SQLite error.
package unnamed;

public final class NodeSequence {

    private NodeSequence() {
    }

    public static void fail(String message) {
        throw new IllegalStateException("Error code: 21, message: " + message);
    }
}
