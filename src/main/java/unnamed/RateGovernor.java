/*
 * Pairs a CatchupEvent with a BitrateGovernor as a value. Equality compares both through
 * Objects2.areEqual, and toString prints RateGovernor(event=..., governor=...).
 */
package unnamed;

public final class RateGovernor
        extends GovernorRule
{
    public final CatchupEvent event;
    public final BitrateGovernor governor;

    public final boolean equals(Object obj)
    {
        if(this != obj)
        {
            if(!(obj instanceof RateGovernor))
                return false;
            if(!Objects2.areEqual(event, ((RateGovernor)obj).event) || !Objects2.areEqual(governor, ((RateGovernor)obj).governor))
                return false;
        }
        return true;
    }

    public final int hashCode()
    {
        // The hash is 31 times the event's hash plus the governor's; it dereferences both fields,
        // so each must be non-null to hash.
        return governor.hashCode() + event.hashCode() * 31;
    }

    public final String toString()
    {
        StringBuilder builder = new StringBuilder("RateGovernor(event=");
        builder.append(event);
        builder.append(", governor=");
        builder.append(governor);
        builder.append(")");
        return builder.toString();
    }

    public RateGovernor(CatchupEvent catchupevent, BitrateGovernor bitrategovernor)
    {
        event = catchupevent;
        governor = bitrategovernor;
    }
}
