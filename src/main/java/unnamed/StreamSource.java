package unnamed;

import java.io.InputStream;

/**
 * Combines AsnEncodable and ReadableSource and adds openStream, which returns an InputStream.
 */
public interface StreamSource extends AsnEncodable, ReadableSource {

   InputStream openStream();

}
