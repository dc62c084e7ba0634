/*
 * Base type for fetch failures whose label() maps each singleton or subclass to a fixed short
 * string, checked in the order written. Singletons match by equals and the rest by instanceof; an
 * instance matching none reaches Preconditions3.fail().
 */
package unnamed;

public abstract class FetchError {

    /**
     * Shared ErrorParser instance, created once when the class initialises.
     */
    public static final ErrorParser Companion = new ErrorParser();

    public final String label() {
        if(equals(NoSourceFailure.INSTANCE))
            return "no-source";
        if(this instanceof HttpFailure)
            return "http-status";
        if(equals(TimeoutFailure.INSTANCE))
            return "timeout";
        if(equals(NoNetworkFailure.INSTANCE))
            return "offline";
        if(this instanceof NetworkFailure)
            return "network";
        if(this instanceof XmltvUnreadableFailure)
            return "parser";
        if(this instanceof ParserAbortedFailure)
            return "too-many-resumes";
        if(equals(EmptyFileFailure.INSTANCE))
            return "no-programmes";
        if(equals(AbortedFailure.INSTANCE))
            return "cancelled";
        if(this instanceof OtherFailure)
            return "other";
        else
            Preconditions3.fail();
        return null;
    }

}
