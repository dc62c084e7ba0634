/*
 * Gets and sets a SourceNode. resolve returns null unless an implementer overrides it.
 */
package unnamed;

public interface NodeSource {
    SourceNode getSource();

    void setSource(SourceNode node);

    default SourceNode resolve(SourceNode first, SourceNode second, SourceNode third) {
        return null;
    }
}
