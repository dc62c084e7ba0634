/*
 * Retry policy value for one rebuild attempt, with a fixed budget of 3 shown in toString. Equality
 * depends only on attempt, and the hash mixes attempt with the constant 3; for example, attempt 2
 * hashes to 3 + 2 * 31 = 65.
 */
package unnamed;

public final class RebuildAttempt implements RetryPolicy
{
    public final int attempt;

    public RebuildAttempt(int attempt)
    {
        super();
        this.attempt = attempt;
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this != other)
        {
            if (!(other instanceof RebuildAttempt) || this.attempt != ((RebuildAttempt) other).attempt)
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String toString()
    {
        return "Rebuild(attempt=" + this.attempt + ", budget=" + 3 + ")";
    }

    @Override
    public final int hashCode()
    {
        return 3 + (Integer.hashCode(this.attempt) * 31);
    }
}
