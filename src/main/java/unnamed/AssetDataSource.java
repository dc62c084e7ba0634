/*
 * Streams an app asset through the media3 DataSource contract, so a player can read bundled files
 * the same way it reads other sources. open turns the request URI's path into an asset path, opens
 * the asset, skips to the requested position and works out how many bytes may be read. read copies
 * bytes while counting bytesRemaining down, and close releases the stream. open, read and close
 * share inputStream, bytesRemaining and opened, and read needs a successful open first.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import androidx.media3.datasource.BaseDataSource;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.DataSpec;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class AssetDataSource extends BaseDataSource {
    public final AssetManager assetManager;
    /**
     * Bytes still allowed to be read; -1 means the length is unknown, and 0 makes read report end
     * of input.
     */
    public long bytesRemaining;
    public InputStream inputStream;
    /**
     * Set only after open succeeds, so close calls transferEnded only for a transfer that
     * transferStarted announced.
     */
    public boolean opened;
    public Uri uri;

    public AssetDataSource(Context context) {
        // false tells BaseDataSource that this source is not a network source.
        super(false);
        this.assetManager = context.getAssets();
    }

    @Override
    public final void close() throws DataSourceException {
        this.uri = null;
        try {
            InputStream inputStream2 = this.inputStream;
            if (inputStream2 != null) {
                inputStream2.close();
            }
        } catch (IOException e) {
            throw new DataSourceException((Throwable) e, 2000);
        } finally {
            // Clearing the stream and the opened flag in finally resets the source even when
            // closing the stream throws, so a later close does nothing and does not call
            // transferEnded a second time.
            this.inputStream = null;
            if (this.opened) {
                this.opened = false;
                transferEnded();
            }
        }
    }

    @Override
    public final long open(DataSpec dataSpec) throws DataSourceException {
        try {
            Uri uri2 = dataSpec.uri;
            long j = dataSpec.position;
            this.uri = uri2;
            String path = uri2.getPath();
            // Fails with a NullPointerException here if the URI has no path.
            path.getClass();
            // Example: "/android_asset/media/a.mp4" loses its 15-character prefix and becomes
            // "media/a.mp4", while "/media/a.mp4" only loses the leading slash.
            if (path.startsWith("/android_asset/")) {
                path = path.substring(15);
            } else if (path.startsWith("/")) {
                path = path.substring(1);
            }
            // Listeners hear of the transfer before the asset is opened, and transferStarted is
            // called only once opening and skipping have both worked.
            transferInitializing(dataSpec);
            InputStream openedStream = this.assetManager.open(path, 1);
            this.inputStream = openedStream;
            long skipped = openedStream.skip(j);
            // skip can stop short of the requested position, for example when the asset is smaller
            // than it. A short skip ends in error code 2008, which media3 uses for a read position
            // that is out of range.
            if (skipped >= j) {
                long j2 = dataSpec.length;
                // A length given in the request is used as is. Otherwise the bytes left after the
                // skip stand in for the length.
                if (j2 != -1) {
                    this.bytesRemaining = j2;
                } else {
                    long available = (long) this.inputStream.available();
                    this.bytesRemaining = available;
                    // An available() count of Integer.MAX_VALUE is treated as an unknown length
                    // rather than as a real byte count.
                    if (available == 2147483647L) {
                        this.bytesRemaining = -1;
                    }
                }
                this.opened = true;
                transferStarted(dataSpec);
                return this.bytesRemaining;
            }
            throw new DataSourceException((Throwable) null, 2008);
        } catch (DataSourceException e) {
            throw e;
        } catch (IOException e) {
            // A missing asset is reported as 2005 (file not found) and any other I/O failure as
            // 2000 (unspecified).
            throw new DataSourceException(e, e instanceof FileNotFoundException ? 2005 : 2000);
        }
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws DataSourceException {
        InputStream inputStream2;
        int i3;
        // A zero-length request returns 0 even when the stream is already at its end.
        if (i2 == 0) {
            return 0;
        }
        long j = this.bytesRemaining;
        if (j == 0) {
            return -1;
        }
        if (j != -1) {
            // Limits the request to what is left. With 100 bytes remaining and 4096 asked for, at
            // most 100 are read. The cast is in range because the result is never larger than i2.
            i2 = (int) Math.min(j, (long) i2);
        }
        try {
            inputStream2 = this.inputStream;
            String value = DivisionUtil.value;
            i3 = inputStream2.read(bArr, i, i2);
        } catch (IOException e) {
            throw new DataSourceException((Throwable) e, 2000);
        }
        // End of stream is passed on as -1 without changing the count or reporting transferred
        // bytes.
        if (i3 == -1) {
            return -1;
        }
        long j2 = this.bytesRemaining;
        // An unknown length stays -1. Otherwise the count drops by the bytes actually read.
        if (j2 != -1) {
            this.bytesRemaining = j2 - ((long) i3);
        }
        bytesTransferred(i3);
        return i3;
    }
}
