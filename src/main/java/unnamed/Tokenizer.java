package unnamed;

import com.google.common.base.CharMatcher;
import com.google.common.base.Splitter;

import java.util.Iterator;

/**
 * Guava's Splitter.SplittingIterator (R8 name) for a splitter on a CharMatcher (the strategy holder's target):
 * hands on to Guava's Splitter.
 */
public final class Tokenizer implements Iterator<String> {
    private final Iterator<String> parts;

    public Tokenizer(ValueHolder strategy, ValueHolder splitter, CharSequence input) {
        this.parts = Splitter.on((CharMatcher) strategy.target).split(input).iterator();
    }

    @Override
    public boolean hasNext() {
        return parts.hasNext();
    }

    @Override
    public String next() {
        return parts.next();
    }
}
