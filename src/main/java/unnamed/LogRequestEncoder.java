/*
 * Encodes a log batch by writing its list of log requests under the single field key "logRequest".
 * The object must be a LogBatchImpl and the context an EncoderContext, or the casts throw
 * ClassCastException.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

public final class LogRequestEncoder implements ValueEncoder {
    public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();
    public static final FieldKey LOG_REQUEST_KEY = FieldKey.of("logRequest");

    @Override // unnamed.ValueEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        EncoderContext encoderContext = (EncoderContext) obj2;
        ArrayList arrayList = ((LogBatchImpl) ((LogBatch) obj)).logRequests;
        encoderContext.add(LOG_REQUEST_KEY, arrayList);
    }
}
