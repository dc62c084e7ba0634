/*
 * Holds a cached response's request time, response time, TLS flag and headers. It is built either
 * from a live response or by parsing the line-based text record that writeTo produces. The record
 * is four lines (sent millis, received millis, 1 or 0 for TLS, header count) followed by one
 * "name: value" line per header, so the reader and writer must keep the same order.
 */
package unnamed;

import android.graphics.Bitmap;

public final class CacheEntry2 {
    public final long sentRequestMillis;
    public final long receivedResponseMillis;
    public final boolean isTls;
    public final HeaderList headers;
    public final LazyValue lazyUrl;
    public final LazyValue lazyVaryHeaders;

    public CacheEntry2(NetworkResponse response) {
        lazyUrl = ConnectionFault.lazy(LazyMode.NONE, new CacheEntryLazyInit(this, 0));
        lazyVaryHeaders = ConnectionFault.lazy(LazyMode.NONE, new CacheEntryLazyInit(this, 1));
        sentRequestMillis = response.sentRequestAtMillis;
        receivedResponseMillis = response.receivedResponseAtMillis;
        // A response counts as TLS exactly when it carries a handshake.
        isTls = response.handshake != null;
        headers = response.headers;
    }

    public CacheEntry2(LineSource source) {
        lazyUrl = ConnectionFault.lazy(LazyMode.NONE, new CacheEntryLazyInit(this, 0));
        lazyVaryHeaders = ConnectionFault.lazy(LazyMode.NONE, new CacheEntryLazyInit(this, 1));

        sentRequestMillis = Long.parseLong(source.readLineStrict(Long.MAX_VALUE));
        receivedResponseMillis = Long.parseLong(source.readLineStrict(Long.MAX_VALUE));
        // Any positive number reads as TLS, though writeTo only ever writes 1 or 0.
        isTls = Integer.parseInt(source.readLineStrict(Long.MAX_VALUE)) > 0;
        int headerCount = Integer.parseInt(source.readLineStrict(Long.MAX_VALUE));
        HeaderListBuilder builder = new HeaderListBuilder(0);

        for (int i = 0; i < headerCount; ++i) {
            String header = source.readLineStrict(Long.MAX_VALUE);
            Bitmap.Config defaultConfig = BitmapDefaults.defaultConfig;
            // Example: "Content-Type: text/html" splits at index 12 into the trimmed name
            // "Content-Type" and the untrimmed remainder " text/html", which goes as is to
            // addLenient.
            int colon = TextUtil.indexOf(header, ':', 0, 6);
            // A header line with no colon stops parsing with an exception.
            if (colon == -1) {
                Failures.illegalArgument("Unexpected header: ".concat(header));
                throw null;
            }
            String name = TextUtil.trim(header.substring(0, colon)).toString();
            builder.addLenient(name, header.substring(colon + 1));
        }

        headers = builder.build();
    }

    public final void writeTo(LineSink sink) {
        sink.writeDecimal(sentRequestMillis);
        sink.writeByte(10);
        sink.writeDecimal(receivedResponseMillis);
        sink.writeByte(10);
        sink.writeDecimal(isTls ? 1L : 0L);
        sink.writeByte(10);
        // The count line tells the reading constructor how many header lines follow.
        sink.writeDecimal(headers.size());
        sink.writeByte(10);
        int i = 0;

        for (int count = headers.size(); i < count; ++i) {
            sink.writeText(headers.nameAt(i));
            sink.writeText(": ");
            sink.writeText(headers.valueAt(i));
            sink.writeByte(10);
        }
    }
}
