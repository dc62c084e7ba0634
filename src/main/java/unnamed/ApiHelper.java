/*
 * Thin static pass-throughs to Android framework calls, each forwarding its arguments to one
 * platform method with no checks or state of its own.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Bundle;
import android.os.Trace;
import android.view.View;

import java.io.FileNotFoundException;
import java.util.concurrent.Executor;

/**
 * Static wrappers around Android platform calls.
 */
 public abstract class ApiHelper {

     public static void noop() {

     }


     public static AssetFileDescriptor openImageAsset(
             ContentResolver contentResolver, Uri imageUri, Bundle opts) throws FileNotFoundException {
         // Asks the provider for the content as any image type, and the null last argument means
         // no cancellation signal; a missing file surfaces as FileNotFoundException.
         return contentResolver.openTypedAssetFile(imageUri, "image/*", opts, null);
     }




    public static BlendModeColorFilter createBlendFilter(int color, BlendMode mode) {
        return new BlendModeColorFilter(color, mode);
    }


    public static void setCounter(long n, String name) {
        // The arguments are reordered here, because callers pass the value first and
        // Trace.setCounter takes the counter name first.
        Trace.setCounter(name, n);
    }

     public static void allowCapture(AudioAttributes.Builder builder) {
        builder.setAllowedCapturePolicy(AudioAttributes.ALLOW_CAPTURE_BY_ALL);
    }

    public static void allowForceDark(View view) {
        // Passes false, so force dark is disallowed for this view.
        view.setForceDarkAllowed(false);
    }

     public static boolean bindService(Context context, Intent service, Executor executor, BoundServiceConnection conn) {
        // The flags are a fixed constant, and the executor is where the platform delivers
        // connection callbacks for conn.
        return context.bindService(service, 4225, executor, conn);
    }

}
