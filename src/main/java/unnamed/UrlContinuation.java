package unnamed;

import java.io.FileNotFoundException;
import java.net.SocketException;

public final class UrlContinuation extends ContinuationImpl {

    public final JournalServer owner;
    /**
     * Keeps url across a suspension so startServer can continue with it.
     */
    public String url;
    public Object input;
    public int labelBits;

    public UrlContinuation(JournalServer input, ContinuationImpl completion) {
        super(completion);
        this.owner = input;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // The sign bit marks a resume, so startServer reuses this continuation.
        this.labelBits |= Integer.MIN_VALUE;
        try {
            return this.owner.startServer(this);
        } catch (FileNotFoundException | SocketException | NoNetworkException e) {
            // startServer declares them for Java; a frame hands them on unchecked, as Kotlin does.
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
