package unnamed;

import androidx.media3.datasource.HttpDataSource;

import java.io.IOException;

/** media3's InvalidResponseCodeException under its R8 name: the HTTP status the server answered. */
public class HttpStatusException extends IOException {
    public final int status;

    public HttpStatusException(HttpDataSource.InvalidResponseCodeException error) {
        super(error.getMessage(), error);
        this.status = error.responseCode;
    }
}
