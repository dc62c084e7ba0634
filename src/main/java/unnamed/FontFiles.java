/*
 * Opens the uri for reading through the content resolver and maps the whole file read-only; a null
 * descriptor or an IOException gives null.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

/** androidx.core's TypefaceCompatUtil.mmap: a font file's content mapped read-only, or null when it can't be opened. */
public final class FontFiles {
    private FontFiles() {
    }

    public static MappedByteBuffer mapFile(Context context, Uri uri) {
        // A FileNotFoundException from openFileDescriptor is an IOException, so it also ends in
        // null; both resources close on return.
        try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(uri, "r", (CancellationSignal) null)) {
            if (pfd == null) {
                return null;
            }
            try (FileInputStream in = new FileInputStream(pfd.getFileDescriptor())) {
                FileChannel channel = in.getChannel();
                // A mapping does not depend on its channel, so the buffer stays readable after the
                // stream and descriptor are closed.
                return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
            }
        } catch (IOException e) {
            return null;
        }
    }
}
