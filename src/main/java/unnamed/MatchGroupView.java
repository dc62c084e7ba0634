/*
 * Exposes either a regex match or a TrieMap's values as a read-only collection, with every method
 * switching on kind. Size, membership and iteration read the Matcher or the map directly, and
 * group builds one CapturedGroup on demand from the Matcher's offsets.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;
import java.util.regex.Matcher;

/**
 * Read-only collection view over either the capturing groups of a regex match (kind 0)
 * or the values of a {@link TrieMap} (any other kind).
 *
 * <p>For kind 0 the first element is the whole matched sequence, followed by the capturing
 * groups, so the size is the number of capturing groups plus one.
 */
public final class MatchGroupView extends ProductIdList {
    public final Object source;
    public final int kind;

    @Override
    public final int getSize() {
        // Size is computed on each call, so a map view follows any later change to the TrieMap's
        // size field.
        int n = this.kind;
        Object obj = this.source;
        switch (n) {
            case 0:
                RegexMatch matchResult = (RegexMatch) obj;
                return matchResult.matcher.groupCount() + 1;
            default:
                TrieMap trieMap = (TrieMap) obj;
                return trieMap.size;
        }
    }


    @Override
    public final boolean contains(Object o) {
        switch (this.kind) {
            case 0: {
                // Anything that is neither null nor a CapturedGroup cannot be in a match view, so
                // the cast below only ever sees null or a CapturedGroup.
                if (o != null && !(o instanceof CapturedGroup)) return false;
                return super.contains((CapturedGroup) o);
            }
            default: {
                TrieMap trieMap = (TrieMap) this.source;
                return trieMap.containsValue(o);
            }
        }
    }

    public CapturedGroup group(int index) {
        RegexMatch matchResult = (RegexMatch) this.source;
        Matcher matcher = matchResult.matcher;
        IntSpan range = DelayUtils.rangeUntil(matcher.start(index), matcher.end(index));
        // A negative start returns null instead of a group; Matcher reports -1 as the start of a
        // group that did not take part in the match.
        if (range.start >= 0) {
            String group = matcher.group(index);
            return new CapturedGroup(Objects.requireNonNull(group), range);
        }
        return null;
    }


    @Override
    public boolean isEmpty() {
        switch (this.kind) {
            case 0: {
                // A match view always holds at least the whole match, so it is never empty.
                return false;
            }
            default:
                return super.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0: {
                Object x = IntSpan.EMPTY;
                // Indices run from 0 to size() - 1 in steps of 1, so a pattern with two capturing
                // groups gives 0, 1 and 2.
                int lastIndex = size() - 1;
                IntSpan range = new IntSpan(0, lastIndex, 1);
                RowProducer rowProducer = new RowProducer(0, range);
                MediaState mediaState = new MediaState(8, this);
                TypedIterable iterableFactory = new TypedIterable(rowProducer, mediaState, 1);
                return new TransformIterator(iterableFactory);
            }
            default:
        }
        // The values are walked from the trie root using eight ValueIterator levels, each built
        // with the argument 2.
        TrieMap trieMap = (TrieMap) this.source;
        TrieNode root = trieMap.root;
        TrieNodeIterator[] list = new TrieNodeIterator[8];
        int i = 0;
        while (i < 8) {
            int n = 2;
            list[i] = new ValueIterator(n);
            i++;
        }
        return new MapValuesIterator(root, list);
    }

    public MatchGroupView(int kind, Object source) {
        super();
        this.kind = kind;
        this.source = source;
    }
}
