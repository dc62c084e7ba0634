/*
 * Collects entries built from a shared EntrySource at given positions into a list.
 */
package unnamed;

import java.util.ArrayList;

public final class GlyphRunCollector {
    public final EntrySource source;
    public final int index;
    public final ArrayList items;

    public GlyphRunCollector(EntrySource source, int index) {
        this.source = source;
        this.index = index;
        this.items = new ArrayList();
    }

    /**
     * Reads the source's element and inputs at call time; when the element is null the position is
     * dropped and no entry is added.
     */
    public final void addEntry(int position) {
        jo4 element = this.source.element;
        if (element != null) {
            TwilightInputs inputs = this.source.inputs;
            CollectedEntry entry = new CollectedEntry(element, position, inputs, null);
            this.items.add(entry);
        }
    }
}
