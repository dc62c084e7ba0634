package unnamed;

import java.io.Closeable;

/** Coil's ImageSource.Metadata: what is known of an image source (an IntegerHolder is its density). */
public interface SourceMetadata {
    /** kotlin's closeFinally: closes the source, the failure keeping a close error as suppressed. */
    static void closeFinally(Closeable source, Throwable cause) {
        try {
            source.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }
}
