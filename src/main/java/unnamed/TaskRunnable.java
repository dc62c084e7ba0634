/*
 * Runs one of thirty small tasks chosen by kind on a single payload object. Every branch except
 * kind 3 casts the payload to the type it needs, so a payload of another type fails with
 * ClassCastException. Most branches end a scope, release or close a resource, or read a value out
 * of a holder. Kind 8 decodes an image, and kind 13 works out window sizes. Any throwable from a
 * branch, checked or not, leaves run unchanged through sneakyThrow, so the decoder can rethrow the
 * Exception its guarded source recorded.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import ch.valtevia.player.MainActivity;

import java.io.File;
import java.util.Objects;
import java.util.Set;

public final class TaskRunnable implements ActionCompletion {

    public final int kind;
    public final Object payload;

    public TaskRunnable(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object run() {
        // The single try lets branches throw checked exceptions, such as the recorded source
        // exception in kind 8, even though run declares none.
        try {
            switch (kind) {
                case 0: {
                    TextInputScope attach = (TextInputScope) payload;
                    // Cancels the parent scope of the text input session with a null cause.
                    CoroutineUtils.cancel(attach.parentScope, null);
                    return UnitValue.INSTANCE;
                }
                case 1: {
                    Releasable source = (Releasable) payload;
                    ColorUtil.release(source);
                    return UnitValue.INSTANCE;
                }
                case 2:
                    // Returns whatever the ValueSource computes, so the result type depends on the
                    // payload.
                    return ((ValueSource) payload).compute();
                case 3:
                    return UnitValue.INSTANCE;
                case 4:
                    // Takes the next SqlExecutor from the pool's readers, as poll on that
                    // collection returns it.
                    return (SqlExecutor) ((ConnectionPool) payload).readers.poll();
                case 5: {
                    Object[] vararg = (Object[]) payload;
                    // Wraps the vararg array as an Iterable over the same elements.
                    return new ArrayIterable(vararg);
                }
                case 6:
                    return (HostModel) ((ModelHost) payload).model.getValue();
                case 7: {
                    UnsupportedHolder holder = (UnsupportedHolder) payload;
                    holder.value.getClass();
                    throw new ClassCastException();
                }
                case 8: {
                    DecodeRequest req = (DecodeRequest) payload;
                    // Kind 8 uses one Options object for both decode passes. The bounds pass fills
                    // outWidth, outHeight, outMimeType and outConfig, and those values steer the
                    // settings of the full decode.
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    DecodeOptions options2 = req.options;
                    ImageInput input = req.source;
                    ImageByteSource src = input.openSource();
                    // Read failures are recorded in source.exception. It is checked after the
                    // bounds pass, after the EXIF read and after the full decode, because a
                    // BitmapFactory result alone cannot carry them.
                    GuardedSource source = new GuardedSource(src);
                    SourceBuffer countingSource = new SourceBuffer(source);
                    options.inJustDecodeBounds = true;
                    // The bounds pass and the EXIF read each go through their own PeekSource over
                    // countingSource. The full decode later reads countingSource itself.
                    PeekSource peekSource = new PeekSource(countingSource);
                    SourceBuffer limitSource = new SourceBuffer(peekSource);
                    // With inJustDecodeBounds set, this call only fills the out fields and its
                    // bitmap result is discarded.
                    BitmapFactory.decodeStream(new SourceInputStream(limitSource, 3), null, options);
                    Exception exception = source.exception;
                    if (exception != null) {
                        throw exception;
                    }
                    options.inJustDecodeBounds = false;
                    Paint paint = DecodeUtils.PAINT;
                    String outMimeType = options.outMimeType;
                    Set mimeTypes = ExifSupport.MIME_TYPES;
                    ExifData exifData;
                    // EXIF is read only for MIME types in ExifSupport.MIME_TYPES; every other type
                    // gets ExifData.NONE, meaning no flip and 0 degrees.
                    if (outMimeType != null && ExifSupport.MIME_TYPES.contains(outMimeType)) {
                        boolean supported = ExifReader.supported;
                        PeekSource exifPeek = new PeekSource(countingSource);
                        SourceBuffer exifBuffer = new SourceBuffer(exifPeek);
                        SourceInputStream exifStream = new SourceInputStream(exifBuffer, 3);
                        ExifInputStream exifInput = new ExifInputStream(exifStream);
                        ExifReader reader = new ExifReader(exifInput);
                        // The Orientation tag is read twice, once for the flip and once for the
                        // rotation. A missing or unparsable tag counts as 1, the upright
                        // orientation.
                        ExifAttribute flipAttribute = reader.getAttribute("Orientation");
                        int flipOrientation;
                        if (flipAttribute != null) {
                            try {
                                flipOrientation = flipAttribute.getIntValue(reader.byteOrder);
                            } catch (NumberFormatException e) {
                                flipOrientation = 1;
                            }
                        } else {
                            flipOrientation = 1;
                        }
                        // EXIF orientations 2, 4, 5 and 7 are the mirrored ones.
                        boolean flipped = flipOrientation == 2 || flipOrientation == 7
                                || flipOrientation == 4 || flipOrientation == 5;
                        ExifAttribute rotationAttribute = reader.getAttribute("Orientation");
                        int orientation;
                        if (rotationAttribute != null) {
                            try {
                                orientation = rotationAttribute.getIntValue(reader.byteOrder);
                            } catch (NumberFormatException e) {
                                orientation = 1;
                            }
                        } else {
                            orientation = 1;
                        }
                        int degrees;
                        // Maps the orientation to a clockwise rotation: 3 and 4 give 180, 5 and 8
                        // give 270, 6 and 7 give 90, and all others give 0. For example, 7 yields
                        // a flip plus 90 degrees.
                        switch (orientation) {
                            case 3:
                            case 4:
                                degrees = 180;
                                break;
                            case 5:
                            case 8:
                                degrees = 270;
                                break;
                            case 6:
                            case 7:
                                degrees = 90;
                                break;
                            default:
                                degrees = 0;
                                break;
                        }
                        exifData = new ExifData(flipped, degrees);
                    } else {
                        exifData = ExifData.NONE;
                    }
                    int rotationDegrees = exifData.rotationDegrees;
                    boolean flipHorizontal = exifData.flipped;
                    Exception exception2 = source.exception;
                    if (exception2 != null) {
                        throw exception2;
                    }

                    options.inMutable = false;
                    ColorSpace options3 = options2.colorSpace;
                    Context context = options2.context;
                    TargetSize size = options2.size;
                    // A colour space is set only when the options carry one; otherwise
                    // BitmapFactory keeps its own default.
                    if (options3 != null) {
                        options.inPreferredColorSpace = options3;
                    }
                    options.inPremultiplied = options2.premultiplied;
                    Bitmap.Config config = options2.config;
                    // A flipped or rotated bitmap is redrawn on a software Canvas at the end, so a
                    // null or HARDWARE config is replaced by ARGB_8888.
                    if ((flipHorizontal || rotationDegrees > 0)
                            && (config == null || config == Bitmap.Config.HARDWARE)) {
                        config = Bitmap.Config.ARGB_8888;
                    }
                    // RGB_565 drops alpha, so it is chosen only for JPEG, which has none, and only
                    // when allowRgb565 is set and the config is ARGB_8888.
                    if (options2.allowRgb565 && config == Bitmap.Config.ARGB_8888
                            && Objects2.areEqual(options.outMimeType, "image/jpeg")) {
                        config = Bitmap.Config.RGB_565;
                    }
                    // A source reported as RGBA_F16 keeps that wide format unless HARDWARE was
                    // requested.
                    options.inPreferredConfig = options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE
                            ? Bitmap.Config.RGBA_F16
                            : config;
                    SourceMetadata recorder = input.metadata();
                    // With a source density and no explicit target size, the image is decoded at
                    // full sample size. BitmapFactory then scales it from that density to the
                    // screen's densityDpi.
                    if (recorder instanceof IntegerHolder && Objects2.areEqual(size, TargetSize.DEFAULT)) {
                        options.inSampleSize = 1;
                        options.inScaled = true;
                        options.inDensity = ((IntegerHolder) recorder).value;
                        options.inTargetDensity = context.getResources()
                                .getDisplayMetrics().densityDpi;
                    } else {
                        int outWidth = options.outWidth;
                        // When the bounds pass found no valid size, the image is neither
                        // subsampled nor scaled.
                        if (outWidth <= 0 || options.outHeight <= 0) {
                            options.inSampleSize = 1;
                            options.inScaled = false;
                        } else {
                            // For 90 and 270 degrees, width and height are swapped, so the target
                            // is compared against the image as it will be shown.
                            int originalWidth = rotationDegrees == 90 || rotationDegrees == 270
                                    ? options.outHeight : outWidth;
                            int originalHeight = rotationDegrees == 90 || rotationDegrees == 270
                                    ? outWidth : options.outHeight;
                            ScaleMode scaleMode = options2.scale;
                            int newWidth;
                            if (Objects2.areEqual(size, TargetSize.DEFAULT)) {
                                newWidth = originalWidth;
                            } else {
                                newWidth = Dimensions.toPx(size.width, scaleMode);
                            }
                            int newHeight;
                            if (Objects2.areEqual(size, TargetSize.DEFAULT)) {
                                newHeight = originalHeight;
                            } else {
                                newHeight = Dimensions.toPx(size.height, scaleMode);
                            }
                            // Power-of-two subsampling: for 4000×3000 toward 1000×1000, the width
                            // factor is highestOneBit(4) = 4 and the height factor is
                            // highestOneBit(3) = 2. Mode ordinal 0 takes the smaller factor (2),
                            // and ordinal 1 takes the larger (4).
                            int widthFactor = Integer.highestOneBit(originalWidth / newWidth);
                            int heightFactor = Integer.highestOneBit(originalHeight / newHeight);

                            int ratio;
                            switch (scaleMode.ordinal()) {
                                case 0:
                                    ratio = Math.min(widthFactor, heightFactor);
                                    break;
                                case 1:
                                    ratio = Math.max(widthFactor, heightFactor);
                                    break;
                                default:
                                    Preconditions3.noWhenBranch();
                                    return null;
                            }
                            // A target larger than the source gives highestOneBit(0) = 0, so the
                            // sample size is raised to 1.
                            if (ratio < 1) {
                                ratio = 1;
                            }
                            options.inSampleSize = ratio;
                            double evictThreshold = ratio;
                            // The scale still needed after subsampling: with a sample size of 2,
                            // the width gives 1000 / (4000 / 2) = 0.5 and the height gives 1000 /
                            // 1500 ≈ 0.667. Ordinal 0 keeps the larger (0.667), and ordinal 1
                            // keeps the smaller (0.5).
                            double scale = newWidth / (originalWidth / evictThreshold);
                            double scale2 = newHeight / (originalHeight / evictThreshold);

                            double ratio2;
                            switch (scaleMode.ordinal()) {
                                case 0:
                                    ratio2 = Math.max(scale, scale2);
                                    break;
                                case 1:
                                    ratio2 = Math.min(scale, scale2);
                                    break;
                                default:
                                    Preconditions3.noWhenBranch();
                                    return null;
                            }
                            // With limitUpscale set, the image is never enlarged past its
                            // subsampled size.
                            if (options2.limitUpscale && ratio2 > 1.0) {
                                ratio2 = 1.0;
                            }

                            options.inScaled = !(ratio2 == 1.0);

                            // BitmapFactory scales by inTargetDensity / inDensity, so one side is
                            // pinned at Integer.MAX_VALUE and the other carries the ratio. For 0.5
                            // the target becomes about 1073741824; for an upscale of 2.0 the
                            // source density becomes about 1073741824.
                            if (!(ratio2 == 1.0)) {
                                if (ratio2 > 1.0) {
                                    options.inDensity = ColorUtil.roundToInt(2.147483647E9 / ratio2);
                                    options.inTargetDensity = Integer.MAX_VALUE;
                                } else {
                                    options.inDensity = Integer.MAX_VALUE;
                                    options.inTargetDensity = ColorUtil.roundToInt(2.147483647E9 * ratio2);
                                }
                            }
                        }
                    }
                    Bitmap bitmap;
                    try {
                        // If the full decode throws, countingSource is closed with the failure
                        // attached before rethrowing; on success it is closed on the next line.
                        bitmap = BitmapFactory.decodeStream(new SourceInputStream(countingSource, 3), null, options);
                    } catch (Throwable failure) {
                        SourceMetadata.closeFinally(countingSource, failure);
                        throw failure;
                    }
                    countingSource.close();
                    Exception local = source.exception;
                    if (local != null) {
                        throw local;
                    }
                    if (bitmap != null) {
                        // The bitmap's density is set to the display density, so the
                        // BitmapDrawable built from the same resources draws it without further
                        // density scaling.
                        bitmap.setDensity(context.getResources().getDisplayMetrics().densityDpi);
                        if (flipHorizontal || rotationDegrees > 0) {
                            // The flip and the rotation both pivot on the bitmap centre, and the
                            // flip is applied first.
                            Matrix layer = new Matrix();
                            float rotation = bitmap.getWidth() / 2.0f;
                            float rect = bitmap.getHeight() / 2.0f;
                            if (flipHorizontal) {
                                layer.postScale(-1.0f, 1.0f, rotation, rect);
                            }
                            if (rotationDegrees > 0) {
                                layer.postRotate((float) rotationDegrees, rotation, rect);
                            }
                            RectF drawContext = new RectF(0.0f, 0.0f,
                                    bitmap.getWidth(),
                                    bitmap.getHeight());
                            // The mapped bounds show where the turned image lands. For 400×300
                            // turned 90 degrees, the bounds span x 50..350 and y −50..350, so the
                            // translate shifts by (−50, 50) to put the image at the origin.
                            layer.mapRect(drawContext);
                            if (drawContext.left != 0.0f || drawContext.top != 0.0f) {
                                layer.postTranslate(-drawContext.left, -drawContext.top);
                            }
                            Bitmap.Config bitmapConfig = bitmap.getConfig();
                            // For 90 and 270 degrees the new bitmap swaps width and height
                            // (300×400 in the example); a null config falls back to ARGB_8888.
                            Bitmap transformed = rotationDegrees != 90 && rotationDegrees != 270
                                    ? Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                                    bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig)
                                    : Bitmap.createBitmap(bitmap.getHeight(), bitmap.getWidth(),
                                    bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                            new Canvas(transformed).drawBitmap(bitmap, layer, DecodeUtils.PAINT);
                            // The source bitmap is recycled only after it has been drawn into the
                            // new one.
                            bitmap.recycle();
                            bitmap = transformed;
                        }

                        Resources dimensionPixels = context.getResources();
                        // The flag is true when the image was subsampled or density-scaled,
                        // meaning the result is not at the source's own pixel size.
                        return new DecodeResult(new BitmapDrawable(dimensionPixels, bitmap),
                                options.inSampleSize > 1 || options.inScaled);
                    }
                    // A null bitmap after a clean read means the data did not decode as an image;
                    // this fails instead of returning a result.
                    Preconditions3.fail("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                    return null;
                }
                case 9:
                    return (Rect2) payload;
                case 10: {
                    ChannelKeySpec spec = (ChannelKeySpec) payload;
                    RegexPattern patterns = ChannelKeys.BASE_PATTERN;
                    String numPattern = spec.name;
                    String letterPattern = spec.alias;
                    // The normalized name goes through at most two rewrite passes. Each pass tries
                    // PRIMARY first and falls back to SECONDARY when PRIMARY leaves the key
                    // unchanged, and the loop stops early once neither changes anything.
                    String currentKey = ChannelKeys.normalize(numPattern);
                    for (int pass = 0; pass < 2; pass++) {
                        String nextKey = ChannelKeys.PRIMARY.apply(currentKey);
                        if (nextKey.equals(currentKey)) {
                            nextKey = ChannelKeys.SECONDARY.apply(currentKey);
                            if (nextKey.equals(currentKey)) {
                                break;
                            }
                        }
                        currentKey = nextKey;
                    }
                    // SPLIT puts a space between its two captured groups, SEPARATORS and SPACES
                    // reduce runs to single spaces, and TRAILING strips the end.
                    String key = ChannelKeys.SPLIT.replaceAll(currentKey, "$1 $2");
                    key = ChannelKeys.SEPARATORS.replaceAll(key, " ");
                    key = ChannelKeys.SPACES.replaceAll(key, " ");
                    key = ChannelKeys.TRAILING.replaceAll(key, "");
                    Object insertOrDrop = null;
                    // Only a key matching QUALIFIER is used. It is prefixed with the group found
                    // from the alias, or else from the name, as group|key. When no group is found,
                    // the bare key is used.
                    if (ChannelKeys.QUALIFIER.nativePattern.matcher(key).find()) {
                        String resolved = ChannelKeys.groupOf(letterPattern);
                        if (resolved == null) {
                            resolved = ChannelKeys.groupOf(numPattern);
                        }
                        if (resolved != null) {
                            insertOrDrop = Helpers.concatThree(resolved, "|", key);
                        } else {
                            insertOrDrop = key;
                        }
                    }
                    // Otherwise the key falls back to "key:" followed by the spec's id, so every
                    // spec gets some key.
                    return insertOrDrop != null ? insertOrDrop : FormatUtils.concat("key:", spec.id);
                }
                case 11: {
                    Iterable<?> iterable = (Iterable<?>) payload;
                    return iterable.iterator();
                }
                case 12: {
                    DismissNode bag = (DismissNode) payload;
                    ActionCompletion listener = bag.onDismiss;
                    if (listener != null) {
                        listener.run();
                    }
                    // Returns true whether or not a dismiss listener was set.
                    return true;
                }
                case 13: {
                    ViewHost host = (ViewHost) payload;
                    boolean unspecified = PackedLong.areEqual(0L, 0L);
                    View view = host.view;
                    if (unspecified) {
                        Context currentContext = view.getContext();
                        Context activityOrToast = null;
                        ContextWrapper wrapper;
                        // Walk the wrapper chain up to the hosting activity, input method or application.
                        for (Context next = currentContext; next instanceof ContextWrapper; next = wrapper.getBaseContext()) {
                            // The walk stops at the first activity, input method service or
                            // application. It also stops when a base context is null or no longer
                            // a ContextWrapper.
                            if (next instanceof Activity || next instanceof InputMethodService
                                    || next instanceof Application) {
                                activityOrToast = next;
                                break;
                            }
                            wrapper = (ContextWrapper) next;
                            if (wrapper.getBaseContext() == null) {
                                break;
                            }
                        }
                        if (activityOrToast != null) {
                            MetricsCalculator.INSTANCE.getClass();
                            MetricsDecorator inferredType = MetricsDefaults.decorator;
                            int sdk = Build.VERSION.SDK_INT;
                            // Window metrics come from the API 34 calculator on SDK 34 and up, the
                            // API 30 one on 30 to 33, and the legacy one below that.
                            MetricsResult x = (sdk >= 34 ? MetricsApi34.INSTANCE
                                    : sdk >= 30 ? MetricsApi30.INSTANCE : MetricsLegacy.INSTANCE)
                                    .computeMetrics(activityOrToast, inferredType.config);
                            int screenWidth1 = x.bounds().width();
                            // Packs the pixel width into the high 32 bits and the height into the
                            // low 32: 1080×2400 becomes (1080 << 32) | 2400.
                            long combined = x.bounds().height() & 0xFFFFFFFFL | (long) screenWidth1 << 32;
                            long requestedSize = DensityFactory.of(activityOrToast).convertToDp(SizeUtils.toSize(combined));
                            return new MetricsSnapshot(combined, requestedSize);
                        }
                        // Without such a context, the configuration's screenWidthDp and
                        // screenHeightDp are packed and converted to pixels instead.
                        Configuration config = currentContext.getResources().getConfiguration();
                        ScreenDensity density = DensityFactory.of(currentContext);
                        long bounds = ByteArrays.pack(config.screenWidthDp, config.screenHeightDp);
                        long size = density.convertToPx(bounds);
                        // convertToPx returns each half as float bits. The width from the high
                        // half and the height from the low half are truncated to ints and
                        // repacked, so the snapshot holds pixels first and dp second, as in the
                        // other path.
                        int width = (int) Float.intBitsToFloat((int) (size >> 32));
                        long packed = (int) Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)) & 0xFFFFFFFFL
                                | (long) width << 32;
                        return new MetricsSnapshot(packed, bounds);
                    }
                    long requestedSize = DensityFactory.of(view.getContext()).convertToDp(SizeUtils.toSize(0L));
                    return new MetricsSnapshot(0L, requestedSize);
                }
                case 14: {
                    LayoutOrientation line = (LayoutOrientation) payload;
                    return new OrientedState(line, 0.0f);
                }
                case 15: {
                    LazyValue conn = (LazyValue) payload;
                    return conn.get();
                }
                case 16: {
                    CloseableHandle pad = (CloseableHandle) payload;
                    pad.close();
                    return UnitValue.INSTANCE;
                }
                case 17: {
                    SessionHandle exec = (SessionHandle) payload;
                    exec.end();
                    return UnitValue.INSTANCE;
                }
                case 18: {
                    DatabaseConfig config2 = (DatabaseConfig) payload;
                    Context ctx = config2.context;
                    String dbName = config2.name;
                    // A named database that asks for the no-backup directory is opened by absolute
                    // path there. Otherwise the name goes to OpenHelper as given.
                    if (dbName != null && config2.useNoBackupDirectory) {
                        File noBackupFilesDir = ctx.getNoBackupFilesDir();
                        Objects.requireNonNull(noBackupFilesDir);
                        File file = new File(noBackupFilesDir, dbName);
                        OpenHelper db = new OpenHelper(ctx,
                                file.getAbsolutePath(),
                                new DbRefHolder(),
                                config2.callback,
                                config2.allowDataLoss);
                        // Write-ahead logging follows the config on both paths.
                        db.setWriteAheadLoggingEnabled(config2.writeAheadLogging);
                        return db;
                    }
                    OpenHelper db = new OpenHelper(ctx, config2.name, new DbRefHolder(),
                            config2.callback, config2.allowDataLoss);
                    db.setWriteAheadLoggingEnabled(config2.writeAheadLogging);
                    return db;
                }
                case 19: {
                    MainActivity activity = (MainActivity) payload;
                    boolean isPlaying = false;
                    // Picture-in-picture is entered only when the activity supports it. The params
                    // describe whether playback is currently playing or paused.
                    if (activity.supportsPip()) {
                        PlayerStatus chrome = AppUtils.instance.playbackManager(activity).playerStatus.getValue();
                        if (chrome instanceof PlayingStatus) {
                            isPlaying = true;
                        }
                        android.app.PictureInPictureParams params = activity.buildPipParams(
                                isPlaying,
                                chrome instanceof PausedStatus);
                        activity.enterPictureInPictureMode(params);
                    }
                    return UnitValue.INSTANCE;
                }
                case 20: {
                    ScopeOwner item = (ScopeOwner) payload;
                    return ActiveState.of(item.coroutineContext());
                }
                case 21: {
                    Canvas2 canvas2 = (Canvas2) payload;
                    View attached = (View) canvas2.view;
                    Context ctx = attached.getContext();
                    // Both this kind and kind 22 fetch the InputMethodManager through the
                    // "input_method" system service name from the view's context.
                    Object manager = ctx.getSystemService("input_method");
                    return (InputMethodManager) manager;
                }
                case 22: {
                    ImeViewHolder holder = (ImeViewHolder) payload;
                    View attached = (View) holder.primary;
                    Context ctx = attached.getContext();
                    Object manager = ctx.getSystemService("input_method");
                    return (InputMethodManager) manager;
                }
                case 23: {
                    NodeState block = ((NodeOwner) payload).node;
                    // Marks the main node dirty, and the overlay too when there is one.
                    block.main.dirty = true;
                    OverlayNode afterHook = block.overlay;
                    if (afterHook != null) {
                        afterHook.dirty = true;
                    }
                    return UnitValue.INSTANCE;
                }
                case 24: {
                    CallbackHolder2 holder = (CallbackHolder2) payload;
                    // The cleanup runs only while the listener state reads false.
                    if (!(Boolean) holder.listener.getValue()) {
                        CleanupAction cleanup = holder.cleanup;
                        if (cleanup != null) {
                            cleanup.execute();
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                case 25: {
                    StateProvider provider = (StateProvider) payload;
                    ssWithSomeCaches table = (ssWithSomeCaches) provider.state.getValue();
                    return table.content;
                }
                case 26: {
                    InputHost view = (InputHost) payload;
                    View base = view.view;
                    // false creates the connection in the framework's non-full-editor mode.
                    BaseInputConnection inputConnection = new BaseInputConnection(base, false);
                    return inputConnection;
                }
                case 27: {
                    ManagedValuesStore set = (ManagedValuesStore) ((StoreOwner) payload).holder.store;
                    // A disposed store is left alone. A live store may enter composition only
                    // once, and a second enter fails with the message below.
                    boolean leave = set.disposed;
                    if (!leave) {
                        if (set.entered) {
                            RuntimeChecks.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                        }
                        set.enter();
                        set.entered = true;
                    }
                    return UnitValue.INSTANCE;
                }
                case 28: {
                    ScrollTracker anim = (ScrollTracker) payload;
                    IntCell current = anim.currentIndex;
                    Object progress = null;
                    // Yields a Float of offset plus the current index only when the current index
                    // is past the target; otherwise it returns null.
                    if (current.get() > anim.targetIndex.get()) {
                        anim.layout.getValue();
                        int fromFrame = current.get();
                        progress = (float) (anim.offset() + fromFrame);
                    }
                    return progress;
                }
                default: {
                    EnrichmentProgress prog = (EnrichmentProgress) payload;
                    int total = prog.total;
                    // Progress is done / total capped at 1.0: 30 of 40 gives 0.75, and 50 of 40
                    // gives 1.0. A total of zero or less gives 0.0.
                    double progress = total > 0 ? Math.min(1.0, (double) prog.done / total) : 0.0;
                    return Float.valueOf((float) progress);
                }
            }
        } catch (Throwable failure) {
            throw sneakyThrow(failure);
        }
    }

    // Rethrows checked exceptions from the decoder without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable leaves unchanged. The
        // RuntimeException return type only lets the caller write throw in front of the call.
        throw (T) thrown;
    }
}
