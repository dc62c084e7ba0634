package unnamed;

public interface Provider2
{
    /**
     * Single accessor for the Holder that callers work with.
     */
    Holder getHolder();
}
