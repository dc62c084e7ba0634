/*
 * Holds the QueryDelegate it is constructed with in a final field.
 */
package unnamed;

public final class QueryHolder {
    public final QueryDelegate delegate;

    public QueryHolder(QueryDelegate delegate) {
        this.delegate = delegate;
    }
}
