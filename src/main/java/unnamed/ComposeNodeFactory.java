/*
 * Builds a new CachedSequence over a one-slot list holding settings when set, leaving the list
 * empty otherwise.
 */
package unnamed;

public final class ComposeNodeFactory extends KeyHolderBase {
    public KeyBytes settings;

	@Override
	public final Measurable newNode() {
		ListBuilder builder = new ListBuilder(1);
        KeyBytes s = this.settings;
        if (s != null) {
            builder.add(s);
        };
		CachedSequence sequence = new CachedSequence(builder);
		sequence.cachedLength = -1;
		return sequence;
	}
}
