/*
 * Token holder whose only behavior is passing its listener to the superclass.
 */
package unnamed;

public final class WorkerAdapter extends TokenHolder {
    public WorkerAdapter(BiCallback listener) {

        super(listener);

    }
}
