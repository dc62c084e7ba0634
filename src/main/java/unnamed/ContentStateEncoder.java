package unnamed;

import java.io.IOException;

/**
 * datatransport's ClientMetrics encoder: writes the time window, the log source metrics, the global metrics and
 * the app namespace under field tags 1 to 4.
 */
public final class ContentStateEncoder implements ObjectEncoder {
    public static final ContentStateEncoder INSTANCE = new ContentStateEncoder();
    public static final FieldDescriptor windowField = LongPairEncoder.field("window", 1);
    public static final FieldDescriptor logSourceMetricsField = LongPairEncoder.field("logSourceMetrics", 2);
    public static final FieldDescriptor globalMetricsField = LongPairEncoder.field("globalMetrics", 3);
    public static final FieldDescriptor appNamespaceField = LongPairEncoder.field("appNamespace", 4);

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ContentState metrics = (ContentState) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        context.add(windowField, metrics.value);
        context.add(logSourceMetricsField, metrics.items);
        context.add(globalMetricsField, metrics.state);
        context.add(appNamespaceField, metrics.query);
    }
}
