/*
 * Gathers unrelated helpers behind one class whose int kind picks behaviour per instance,
 * alongside shared static constants: alignment values, fixed -1/0/1 bias objects and one shared
 * instance per listed kind. The equality check a() and toString branch on kind, with kind 25
 * comparing by identity and kinds 20, 25 and 29 naming themselves. The static methods check a
 * package's single signing certificate against known entries. The instance methods build metadata
 * decoders by MIME type, create worker instances reflectively, bind and unbind services while
 * tolerating their failures, and read an activity's window bounds through reflection with a
 * fallback.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Build;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import android.util.Log;
import android.view.View;
import android.widget.Magnifier;

import androidx.work.WorkerParameters;

import java.io.FileDescriptor;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class DeviceHelper implements j10, Equality, ck5, d64, uj5, g10 {
    public static gq4 holder;
    public static volatile DeviceHelper sharedInstance;
    public static DeviceHelper defaultInstance;
    public static eq4 auxHolder;
    /** Coil's SingletonDiskCache (VARIANT_28 is its lock): the one disk cache, built on first use (CacheFactory). */
    public static ImageDiskCache cachedHelper;
    /** The dropdown menu anchors' alignments (Compose's Alignment): start and end, top, bottom and centre. */
    public static final androidx.compose.ui.Alignment.Horizontal topBias = androidx.compose.ui.Alignment.Companion.getStart();
    public static final androidx.compose.ui.Alignment.Horizontal bottomBias = androidx.compose.ui.Alignment.Companion.getEnd();
    public static final androidx.compose.ui.Alignment.Vertical leftBias = androidx.compose.ui.Alignment.Companion.getTop();
    public static final androidx.compose.ui.Alignment.Vertical rightBias = androidx.compose.ui.Alignment.Companion.getBottom();
    public static final androidx.compose.ui.Alignment.Vertical centerBias = androidx.compose.ui.Alignment.Companion.getCenterVertically();
    /** The top-start alignment SegmentWriter's boxes place their content with. */
    public static final androidx.compose.ui.Alignment topStartAlignment = androidx.compose.ui.Alignment.Companion.getTopStart();
    /** The traversal key the autofill toggle nodes are found by (PreferenceFragment's AppUtils.attachAction); compared by identity. */
    public static final Object typeTag22 = new Object();
    /**
     * Nine pairs covering every mix of -1, 0 and 1; each name gives the first value and then the
     * second, with LOW for -1, MID for 0 and HIGH for 1, so BIAS_LOW_MID is (-1, 0).
     */
    public static final yy BIAS_LOW_LOW = new yy(-1.0F, -1.0F);
    public static final yy BIAS_MID_LOW = new yy(0.0F, -1.0F);
    public static final yy BIAS_HIGH_LOW = new yy(1.0F, -1.0F);
    public static final yy BIAS_LOW_MID = new yy(-1.0F, 0.0F);
    public static final yy BIAS_MID_MID = new yy(0.0F, 0.0F);
    public static final yy BIAS_HIGH_MID = new yy(1.0F, 0.0F);
    public static final yy BIAS_LOW_HIGH = new yy(-1.0F, 1.0F);
    public static final yy BIAS_MID_HIGH = new yy(0.0F, 1.0F);
    public static final yy BIAS_HIGH_HIGH = new yy(1.0F, 1.0F);
    /**
     * Single-value objects using the same LOW, MID and HIGH meaning of -1, 0 and 1, in two
     * separate types.
     */
    public static final xy FIRST_BIAS_LOW = new xy(-1.0F);
    public static final xy FIRST_BIAS_MID = new xy(0.0F);
    public static final xy FIRST_BIAS_HIGH = new xy(1.0F);
    public static final wy SECOND_BIAS_LOW = new wy(-1.0F);
    public static final wy SECOND_BIAS_MID = new wy(0.0F);
    public static final wy SECOND_BIAS_HIGH = new wy(1.0F);
    /**
     * One shared instance per kind, each built with the int constructor; a kind without a case in
     * a() or toString behaves like any other such kind.
     */
    public static final DeviceHelper VARIANT_2 = new DeviceHelper(2);
    public static final DeviceHelper VARIANT_3 = new DeviceHelper(3);
    public static final DeviceHelper VARIANT_4 = new DeviceHelper(4);
    public static final Object LOCK = new Object();
    public static final DeviceHelper VARIANT_6 = new DeviceHelper(6);
    public static final DeviceHelper VARIANT_7 = new DeviceHelper(7);
    public static final DeviceHelper VARIANT_8 = new DeviceHelper(8);
    public static final DeviceHelper VARIANT_10 = new DeviceHelper(10);
    public static final DeviceHelper VARIANT_11 = new DeviceHelper(11);
    /**
     * A four-component ks4 with every component NaN.
     */
    public static final ks4 NAN_BOUNDS = new ks4(Float.NaN, Float.NaN, Float.NaN, Float.NaN);
    public static final DeviceHelper VARIANT_13 = new DeviceHelper(13);
    public static final DeviceHelper VARIANT_14 = new DeviceHelper(14);
    public static final DeviceHelper VARIANT_15 = new DeviceHelper(15);
    public static final DeviceHelper VARIANT_16 = new DeviceHelper(16);
    public static final DeviceHelper VARIANT_17 = new DeviceHelper(17);
    public static final DeviceHelper VARIANT_18 = new DeviceHelper(18);
    public static final DeviceHelper VARIANT_19 = new DeviceHelper(19);
    /**
     * Kind 20 differs from the others only in its toString text.
     */
    public static final DeviceHelper NULL_REQUEST_DATA = new DeviceHelper(20);
    public static final DeviceHelper VARIANT_21 = new DeviceHelper(21);
    public static final DeviceHelper VARIANT_22 = new DeviceHelper(22);
    public static final DeviceHelper VARIANT_23 = new DeviceHelper(23);
    public static final DeviceHelper VARIANT_24 = new DeviceHelper(24);
    /**
     * Kind 25 makes a() compare its two arguments with == instead of og2.k.
     */
    public static final DeviceHelper REFERENTIAL_EQUALITY = new DeviceHelper(25);
    public static final DeviceHelper VARIANT_26 = new DeviceHelper(26);
    public static final DeviceHelper VARIANT_27 = new DeviceHelper(27);
    public static final DeviceHelper VARIANT_28 = new DeviceHelper(28);
    /**
     * Kind 29 has no case in a(), so it compares through og2.k, and only its toString text sets it
     * apart.
     */
    public static final DeviceHelper STRUCTURAL_EQUALITY = new DeviceHelper(29);
    /** The same policy under the name MutableLongState reads. */
    public static final DeviceHelper structuralEqualityPolicy = STRUCTURAL_EQUALITY;
    // Selects which behaviour this instance provides.
    public final int kind;

    /**
     * Kind 5 has no case in a() or toString, so this instance compares through og2.k and prints
     * Object's default string.
     */
    public DeviceHelper() {
        this.kind = 5;
        new ConcurrentHashMap<>();
    }

    /**
     * Returns the first known entry, in array order, that equals the package's one signing
     * certificate wrapped as x77. It returns null when signatures is null, when none match, or
     * when the array's length is not exactly one. An empty array also takes that last branch and
     * logs the same warning.
     */
    public static final k77 findMatchingSignature(PackageInfo packageInfo,
            k77... knownSignatures) {
        Signature[] signatures = packageInfo.signatures;
        if (signatures != null) {
            if (signatures.length != 1) {
                Log.w("GoogleSignatureVerifier", "Package has more than one signature.");
                return null;
            }
            x77 signatureBytes = new x77(packageInfo.signatures[0].toByteArray());
            int i = 0;
            while (i < knownSignatures.length) {
                if (knownSignatures[i].equals(signatureBytes)) {
                    return knownSignatures[i];
                }
                i++;
            }
        }
        return null;
    }

    /**
     * Kind 25 tests identity, and every other kind delegates to og2.k, so two equal but distinct
     * objects count as the same only for kinds other than 25.
     */
    @Override
    public final boolean a(Object a, Object b) {
        switch (kind) {
            case 25:
                return a == b;

            default:
                return og2.k(a, b);
        }
    }

    @Override
    public final boolean b() {
        return false;
    }

    /**
     * For either of the two listed package names, flags becomes 0 when applicationInfo is null or
     * has no bit of 129 set, and a 0 flag limits the match to a87.a[0] alone. Any other package
     * name, or a set bit, checks against all of a87.a. For example, a listed package with
     * applicationInfo.flags 128 gives flags 1 and the whole list. A null packageInfo or null
     * signatures gives false.
     */
    public static final boolean isGoogleSignedPackage(PackageInfo packageInfo) {
        PackageInfo signatures;
        int flags;
        if (packageInfo == null) {
            signatures = null;
            flags = 1;
        } else {
            if ("com.android.vending".equals(packageInfo.packageName)
                    || "com.google.android.gms".equals(packageInfo.packageName)) {
                ApplicationInfo appInfo = packageInfo.applicationInfo;
                flags = appInfo == null || (appInfo.flags & 129) == 0 ? 0 : 1;
            } else {
                flags = 1;
            }
            signatures = packageInfo;
        }
        return packageInfo != null
                && signatures.signatures != null
                && (flags != 0
                        ? findMatchingSignature(signatures, a87.a)
                        : findMatchingSignature(signatures, a87.a[0])) != null;
    }

    /**
     * Chooses a decoder from the MIME type held in format.n, accepting the same five types
     * isMetadataMime reports true for. The emsg and AIT types share jk and differ only by its int
     * argument, 1 or 0. A null or unlisted type goes to Preconditions3.fail with the type in the
     * message, and null is returned if that call comes back.
     */
    public final ln2 createDecoder(iu1 format) {
        String mediaType = format.n;
        if (mediaType != null) {
            switch (mediaType) {
                case "application/x-emsg":
                    return new jk(1);

                case "application/x-scte35":
                    return new fm5();

                case "application/vnd.dvb.ait":
                    return new jk(0);

                case "application/x-icy":
                    return new pa2();

                case "application/id3":
                    return new ta2(null);
            }
        }
        Preconditions3.fail(
                FormatUtils.concat("Attempted to create decoder for unsupported MIME type: ", mediaType));
        return null;
    }

    /**
     * Loads the named class and requires it to be a fy2 subclass, then calls its (Context,
     * WorkerParameters) constructor. A failure at either step is logged through i03 with the class
     * name and rethrown unchanged. A worker whose d flag is already set is refused with
     * IllegalStateException, because each call must hand back a never-invoked instance.
     */
    public final fy2 createWorker2(Context context, String workerClassName, WorkerParameters params) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        // Throws NullPointerException for a null name before any class loading is tried.
        workerClassName.getClass();
        Class clazz;
        try {
            clazz = Class.forName(workerClassName).asSubclass(fy2.class);
            clazz.getClass();
        } catch (Throwable th) {
            i03.g().f(vt6.a, "Invalid class: ".concat(workerClassName), th);
            throw th;
        }

        fy2 worker;
        try {
            Object instance =
                    clazz.getDeclaredConstructor(Context.class, WorkerParameters.class)
                            .newInstance(context, params);
            instance.getClass();
            worker = (fy2) instance;
        } catch (Throwable th) {
            i03.g().f(vt6.a, "Could not instantiate ".concat(workerClassName), th);
            throw th;
        }

        if (worker.d) {
            String className = getClass().getName();
            String workerClassString =
                    "WorkerFactory ("
                            + className
                            + ") returned an instance of a ListenableWorker ("
                            + ((Object) workerClassName)
                            + ") which has already been invoked. createWorker() must always return a new instance of a"
                            + " ListenableWorker.";
            throw new IllegalStateException(workerClassString);
        }

        return worker;
    }

    /**
     * Uses only view and ignores every other argument; a new platform Magnifier for it is wrapped
     * in wh2 with tag 20.
     */
    @Override
    public final wh2 c(
            View view,
            boolean hasUpdates,
            long updatedAt,
            float height,
            float width,
            boolean canClipTop,
            b31 borderRadius,
            float elevation) {
        return new wh2(20, new Magnifier(view));
    }

    /**
     * Reads the hidden windowConfiguration field of the current Configuration and calls its
     * getBounds, returning a new Rect so the caller may change it freely. If the field or method
     * is missing, access is refused or the call itself throws, a warning is logged and
     * p05.y.f(activity) supplies the bounds instead; any other exception propagates.
     */
    @Override
    public final Rect f(Activity activity) {
        try {
            Configuration config = activity.getResources().getConfiguration();
            try {
                Field field = Configuration.class.getDeclaredField("windowConfiguration");
                field.setAccessible(true);
                Object windowConfig = field.get(config);
                Object bounds = windowConfig.getClass().getDeclaredMethod("getBounds", (Class[]) null).invoke(windowConfig, (Object[]) null);
                bounds.getClass();
                Rect rectBounds = (Rect) bounds;
                return new Rect(rectBounds);
            } catch (Exception e) {
                if (e instanceof NoSuchFieldException
                        || e instanceof NoSuchMethodException
                        || e instanceof IllegalAccessException
                        || e instanceof InvocationTargetException) {
                    j10.a.getClass();
                    Log.w(i10.b, e);
                    return p05.y.f(activity);
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            // Lets checked reflection exceptions leave a method that declares none.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Looks up index in the b86 held in the period id's e field; a different type in e throws
     * ClassCastException at the cast.
     */
    @Override
    public final long h(cv periodId, int index) {
        return ((b86) periodId.e)
                .j(index);
    }

    /**
     * Each test calls equals on the literal, so a null type yields false.
     */
    public final boolean isMetadataMime(iu1 format) {
        String mediaType = format.n;
        return "application/id3".equals(mediaType)
                || "application/x-emsg".equals(mediaType)
                || "application/x-scte35".equals(mediaType)
                || "application/x-icy".equals(mediaType)
                || "application/vnd.dvb.ait".equals(mediaType);
    }

    /**
     * Swallows the three exception kinds unbinding can raise, such as an IllegalArgumentException
     * for a connection that is not registered, so extra unbind calls do no harm.
     */
    public final void unbindSafely(Context context, f87 connection) {
        try {
            context.unbindService(connection);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException ignored) {
        }
    }

    /**
     * When the intent names a component, the bind is refused and false returned if that package's
     * application flags have bit 2097152 set, which the warning calls a stopped package. A package
     * that cannot be found is not refused but goes on to the bind attempt. From API 29, with an
     * executor supplied, the executor overload is used, and otherwise plain bindService with flags
     * 4225.
     */
    public final boolean bindServiceSafely(Context context, String str, Intent intent, f87 connection, Executor service) {
        ComponentName componentName = intent.getComponent();
        if (componentName != null) {
            String packageName = componentName.getPackageName();
            "com.google.android.gms".equals(packageName);
            try {
                if ((su6.a(context).c.getPackageManager().getApplicationInfo(packageName, 0).flags & 2097152) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        Executor executor = service != null ? service : null;
        return (Build.VERSION.SDK_INT < 29 || executor == null) ? context.bindService(intent, connection, 4225) : ApiHelper.bindService(context, intent, executor, connection);
    }

    @Override
    public final String toString() {
        // Only kinds 20, 25 and 29 get fixed names, and every other kind falls back to Object's
        // identity-based string.
        return switch (kind) {
            case 20 -> "coil.request.NullRequestData";
            case 29 -> "StructuralEqualityPolicy";
            case 25 -> "ReferentialEqualityPolicy";
            default -> super.toString();
        };
    }

    /**
     * Sets only kind; every VARIANT constant and the two equality policies are built through this
     * constructor.
     */
    public DeviceHelper(int kind) {
        this.kind = kind;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable leaves unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(…).
        throw (T) thrown;
    }
}
