package unnamed;

import java.io.FileNotFoundException;
import java.net.SocketException;

public final class UrlContinuation extends ContinuationImpl {

    public final JournalServer owner;
    /**
     * Keeps url across a suspension so load can continue with it.
     */
    public String url;
    public Object input;
    public int labelBits;

    public UrlContinuation(JournalServer input, ContinuationImpl completion) {
        super(completion);
        this.owner = input;
    }

    @Override
    public final Object invokeSuspend(Object result) throws FileNotFoundException, SocketException, FetchException {
        this.input = result;
        // The sign bit marks a resume, so load reuses this continuation.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
