package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.util.SparseArray;
import android.widget.Magnifier;

import androidx.profileinstaller.ProfileInstallReceiver;

import java.io.File;
import java.math.BigInteger;
import java.security.AlgorithmParameters;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.security.auth.x500.X500Principal;

/**
 * ContextWrapper2's roles that do not compile yet, moved out unchanged (held out, see README;
 * ContextWrapper2.java is built with its JCA provider helper (CipherProvider), the magnifier and the
 * constructors those use: (UUID, int, byte[], UUID[]), (int, Object), (Context); h158: and its NTRU
 * HPS/HRSS/LPRime decapsulation, NTRU sampling, the RSA block engine, the ML-DSA matrix, bctls's client
 * credential choice, the JCA SRP secret (SrpSecret) and profileinstaller's diagnostics (ProfileDiagnostics)).
 * They wait for:
 * - the int constructor, resolveEntry, loadItems, mergeEntries: Compose's ValuesStore, LongKeyedArray,
 *   GridPrefetcher/PrefetchScheduler/PrefetchState/PrefetchHandle, StateSnapshot, LayoutResult, the held-out
 *   TaskDispatcher, PointerBatch/PointerSnapshot/PositionMapper, InternalEvent;
 * - the ImageLoaderCore constructor, createDrawableResult, getCachedValue, buildCacheKey: Coil's ImageLoaderCore,
 *   MemoryCacheImpl, WeakEntry, CachedBitmap, CacheHint, Keyer, RequestOptions, RequestListener, PixelDimension,
 *   new CacheKey(String, Map) (CacheKey is kotlin's function reference);
 * - buildNetworkState: WorkManager's NetworkState(boolean, NetworkType, String, boolean) (the built NetworkState
 *   has four booleans) and NetworkType;
 * - onAudioSinkError: media3's Logs, AudioEventDispatcher, ListenerHolder.dispatcher, the held-out DispatchTask;
 * - parseIntegerElement, parseElement: media3's Matroska MatroskaParser, TrackEntry, MediaInput,
 *   MediaParseException, EncryptionData, ByteScanner, VarintDecoder, ColorMapping, and the interface ElementListener.
 * The class line implemented BlockEngine (bcprov's AsymmetricBlockCipher, which ContextWrapper2 implements now),
 * ResultListener (now ProfileDiagnostics), ValueMapper, CipherProvider, ElementListener.
 */
final class ContextWrapper2Cases {

    /**
     * Kind 22 gets a LongKeyedArray for mergeEntries. Every other kind gets a ValuesStore, which
     * is entered unless already disposed. Setting entered after enter() makes a second install
     * report instead of entering twice.
     */
    public ContextWrapper2(int i) {
        this.kind = i;
        switch (i) {
            default: {
                ValuesStore store = new ValuesStore();
                this.value = store;
                if (!store.disposed) {
                    if (store.entered) {
                        RuntimeChecks.report("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    store.enter();
                    store.entered = true;
                }
                return;
            }
            case 22:
                this.value = new LongKeyedArray();
                return;
        }
    }
    public ContextWrapper2(ImageLoaderCore loader, DataHandle handle) {
        this.kind = 12;
        this.value = loader;
    }

    /**
     * The layout state is read without recording a dependency. The finally block restores the
     * snapshot and observer even if getValue throws.
     */
    public static PrefetchHandle resolveEntry(ContextWrapper2 wrapper, int i) {
        GridPrefetcher prefetcher = (GridPrefetcher)wrapper.value;
        StateSnapshot snapshot = CollectionsUtil.currentSnapshot();

        Callback observer;
        if (snapshot != null)
        {
            observer = snapshot.readObserver();
        }
        else
        {
            observer = null;
        }

        StateSnapshot previous = CollectionsUtil.enterNonObservable(snapshot);
        MeasuredLine value;
        try {
            value = (MeasuredLine)prefetcher.layoutState.getValue();
        }
        finally {
            CollectionsUtil.restoreNonObservable(snapshot, previous, observer);
        }
        return prefetcher.scheduler.schedule(i, value.packedConstraints, prefetcher.urgent, new PrefetchCallback(i, value));
    }

    /**
     * Transports are checked in the order WIFI, CELLULAR, ETHERNET, so a network with several
     * transports reports the first match. Capability 12 is INTERNET, and the last argument is true
     * when NOT_METERED (11) is absent.
     */
    public static NetworkState buildNetworkState(Network network, NetworkCapabilities capabilities) {
        NetworkType type;
        if (capabilities.hasTransport(1))
            type = NetworkType.WIFI;
        else if (capabilities.hasTransport(0))
            type = NetworkType.CELLULAR;
        else if (capabilities.hasTransport(3))
            type = NetworkType.WIRED;
        else
            type = NetworkType.OTHER;

        return new NetworkState(capabilities.hasCapability(12), type, network.toString(), !capabilities.hasCapability(11));
    }

    /**
     * A missing or wrongly typed disk cache key gives null, and a missing sampled flag counts as
     * false. The last flag is true only when a hint is given and marks the result cached.
     */
    public static ImageResult createDrawableResult(CacheHint hint, ResultHolder request, CacheKey key, CachedBitmap cached) {
        Bitmap bitmap = cached.bitmap;
        Resources resources = request.context.getResources();
        BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);
        Map extras = cached.extras;
        Object get = extras.get("coil#disk_cache_key");
        Object get2;
        if (get instanceof String)
            get2 = (String)get;
        else
            get2 = null;

        Object get3 = extras.get("coil#is_sampled");
        Boolean bool;
        if (get3 instanceof Boolean)
            bool = (Boolean)get3;
        else
            bool = null;

        String s = (String)get2;

        boolean z;
        if(bool != null)
            z = bool.booleanValue();
        else
            z = false;

        Bitmap.Config config = BitmapDefaults.defaultConfig;

        boolean z2;
        if (hint != null && hint.cached)
            z2 = true;
        else
            z2 = false;

        ImageSource source = ImageSource.MEMORY_CACHE;
        return new ImageResult(drawable, request, source, key, s, z, z2);
    }

    /**
     * Pairs each pointer's current sample with the last one stored for its id. The change is built
     * before previous is updated, so previous always means the prior event. A pointer seen for the
     * first time uses its own time and position, with previous-down false.
     */
    public InternalEvent mergeEntries(PointerBatch event, PositionMapper mapper) {
        LongKeyedArray previous = (LongKeyedArray)this.value;
        ArrayList pointers = (ArrayList)event.pointers;
        LongKeyedArray changes = new LongKeyedArray(pointers.size());
        int size = pointers.size();
        int i = 0;

        long b;
        while(i < size)
        {
            PointerEventData data = (PointerEventData)pointers.get(i);

            long a = data.id;

            PointerSnapshot last = (PointerSnapshot)previous.get(a);

            long d2;
            boolean z;
            if(last == null)
            {
                b = data.uptimeMillis;
                d2 = data.position;
                z = false;
            }
            else
            {
                b = last.uptime;
                z = last.down;
                // Stored positions are in screen space and are mapped into local space here.
                d2 = mapper.toLocal(last.positionOnScreen);
            }

            long a1 = data.id;
            changes.put(a1, new PointerChange(a1, data.uptimeMillis, data.position, data.down, data.pressure, b, d2, z, data.type, data.historical, data.scrollDelta, data.scaleGestureFactor, data.panGestureOffset, data.originalEventPosition));

            // Only pointers that are down keep a snapshot, so the next press of a lifted pointer
            // starts fresh.
            boolean e = data.down;
            if (e)
                previous.put(a, new PointerSnapshot(data.uptimeMillis, data.positionOnScreen, e));
            else
                previous.remove(a);

            i += 1;
        }

        return new InternalEvent(9, changes, event);
    }

    /**
     * Schedules one prefetch per item for index i. A cached result is preferred, and with no
     * result the list comes back empty. All tasks share one ProgressCounter starting at 1.
     */
    public ArrayList loadItems(int i) {
        ArrayList list = new ArrayList();
        PrefetchState state = (PrefetchState)value;
        StateSnapshot snapshot = CollectionsUtil.currentSnapshot();

        Callback observer;
        if (snapshot != null)
            observer = snapshot.readObserver();
        else
            observer = null;

        StateSnapshot previous = CollectionsUtil.enterNonObservable(snapshot);
        try
        {
            LayoutResult result;
            if (state.hasCachedResult)
                result = state.cachedResult;
            else
                result = (LayoutResult)state.resultState.getValue();

            if (result != null) {
                ProgressCounter counter = new ProgressCounter();
                counter.count = 1;
                List list1 = (List)result.lines.itemsAt(i);
                int size = list1.size();
                int i1 = 0;

                while(i1 < size)
                {
                    ConnectionState item = (ConnectionState)list1.get(i1);
                    PrefetchScheduler scheduler = state.scheduler;
                    int intValue = ((Number)item.first).intValue();
                    long constraints = ((LayoutBounds)item.second).packed;
                    ParamsBuilder defaults = PrefetchState.defaults;
                    list.add(scheduler.schedule(intValue, constraints, false, new TaskDispatcher(null, counter, list1, i, result)));
                    i1 += 1;
                }
            }
        }
        finally {
            CollectionsUtil.restoreNonObservable(snapshot, previous, observer);
        }

        return list;
    }

    /**
     * The error is always logged. Listeners hear of it only when the dispatcher has a handler.
     */
    public void onAudioSinkError(Exception e)
    {
        Logs.warn("MediaCodecAudioRenderer", "Audio sink error", e);

        AudioEventDispatcher dispatcher = ((ListenerHolder)value).dispatcher;
        Handler handler = dispatcher.handler;

        if (handler != null)
            handler.post(new DispatchTask(dispatcher, e, 5));
    }

    /**
     * Returns null when reading is disabled, there is no cache, nothing is stored or the stored
     * bitmap does not fit the request.
     */
    public CachedBitmap getCachedValue(ResultHolder request, CacheKey key, TargetSize size, ScaleMode scale) {
        if (request.memoryCachePolicy.readEnabled) {
            MemoryCacheImpl cache = (MemoryCacheImpl) ((ImageLoaderCore) this.value).memoryCache.getValue();
            CachedBitmap cached;
            lookup: {
                if (cache != null) {
                    cached = cache.strongCache.get(key);
                    if (cached == null) {
                        WeakCache weak = cache.weakCache;
                        // The weak map is read under the weak cache's lock, and the first entry
                        // whose bitmap is still reachable wins.
                        synchronized (weak) {
                            ArrayList list = (ArrayList) ((LinkedHashMap) weak.entries).get(key);
                            if (list != null) {
                                int count = list.size();
                                int i = 0;
                                while (true) {
                                    if (i >= count) {
                                        cached = null;
                                        break;
                                    }
                                    WeakEntry entry = (WeakEntry) list.get(i);
                                    Bitmap bitmap = (Bitmap) entry.bitmapRef.get();
                                    if (bitmap != null) {
                                        cached = new CachedBitmap(bitmap, entry.extras);
                                    } else {
                                        cached = null;
                                    }
                                    if (cached != null) {
                                        break;
                                    }
                                    i++;
                                }
                                // Every lookup that finds a list bumps the counter; once it has
                                // reached 10, cleanUp runs.
                                if (weak.operations++ >= 10) {
                                    weak.cleanUp();
                                }
                                break lookup;
                            }
                        }
                        cached = null;
                    }
                } else {
                    cached = null;
                }
            }
            if (cached != null) {
                Bitmap bitmap = cached.bitmap;
                Bitmap.Config config = bitmap.getConfig();
                boolean z;
                valid: {
                    // A bitmap without a config counts as ARGB_8888, and hardware bitmaps go only
                    // to requests that allow them.
                    if ((config == null ? Bitmap.Config.ARGB_8888 : config) == Bitmap.Config.HARDWARE && !request.allowHardware) {
                        z = false;
                    } else {
                        Object o = cached.extras.get("coil#is_sampled");
                        Boolean sampled;
                        if (o instanceof Boolean) {
                            sampled = (Boolean) o;
                        } else {
                            sampled = null;
                        }
                        boolean booleanValue;
                        if (sampled != null) {
                            booleanValue = sampled;
                        } else {
                            booleanValue = false;
                        }
                        // An ORIGINAL size accepts only unsampled bitmaps. A key with a
                        // transformation size must match the requested size as a string.
                        if (Equality.areEqual(size, TargetSize.ORIGINAL)) {
                            z = !booleanValue;
                        } else {
                            String s = (String) key.extras.get("coil#transformation_size");
                            if (s != null) {
                                z = s.equals(size.toString());
                            } else {
                                int width = bitmap.getWidth();
                                int height = bitmap.getHeight();
                                Dimension widthDimension = size.width;
                                int i;
                                // Non-pixel dimensions count as Integer.MAX_VALUE, that is,
                                // unconstrained.
                                if (widthDimension instanceof PixelDimension) {
                                    i = ((PixelDimension) widthDimension).px;
                                } else {
                                    i = Integer.MAX_VALUE;
                                }
                                Dimension heightDimension = size.height;
                                int i1;
                                if (heightDimension instanceof PixelDimension) {
                                    i1 = ((PixelDimension) heightDimension).px;
                                } else {
                                    i1 = Integer.MAX_VALUE;
                                }
                                double multiplier = ByteReverser.scaleMultiplier(width, height, i, i1, scale);
                                boolean inexact = RequestFlags.allowsInexactSize(request);
                                // Inexact requests cap the multiplier at 1 and match when either
                                // scaled side lands within one pixel. With d1 at 0.5, a
                                // 100-pixel-wide bitmap matches a 50-pixel target.
                                if (inexact) {
                                    double d1;
                                    if (multiplier > 1.0) {
                                        d1 = 1.0;
                                    } else {
                                        d1 = multiplier;
                                    }
                                    if (Math.abs(i - width * d1) <= 1.0 || Math.abs(i1 - d1 * height) <= 1.0) {
                                        z = true;
                                        break valid;
                                    }
                                } else if ((i == Integer.MIN_VALUE || i == Integer.MAX_VALUE || Math.abs(i - width) <= 1)
                                        && (i1 == Integer.MIN_VALUE || i1 == Integer.MAX_VALUE
                                        || Math.abs(i1 - height) <= 1)) {
                                    z = true;
                                    break valid;
                                }
                                // Exact requests need each side unbounded or within one pixel.
                                // Otherwise the bitmap is used only when no scaling is needed or
                                // the request is inexact, and never when it would be scaled up
                                // from a sampled copy.
                                if ((multiplier == 1.0 || inexact) && (!(multiplier > 1.0) || !booleanValue)) {
                                    z = true;
                                } else {
                                    z = false;
                                }
                            }
                        }
                    }
                }
                if (z) {
                    return cached;
                }
            }
        }
        return null;
    }

    /**
     * Content-encoding and version elements accept only the values named in their messages and
     * throw otherwise. Values that match no case are ignored.
     */
    public void parseIntegerElement(int i, long l) throws MediaParseException {
        MatroskaParser parser = (MatroskaParser) this.value;
        if (i != 20529) {
            if (i != 20530) {
                switch (i) {
                    case 131:
                        parser.requireTrack(i);
                        parser.currentTrack.type = (int) l;
                        return;
                    case 136:
                        parser.requireTrack(i);
                        parser.currentTrack.isDefault = l == 1L;
                        return;
                    case 155:
                        parser.blockDurationUs = parser.toMicros(l);
                        return;
                    case 159:
                        parser.requireTrack(i);
                        parser.currentTrack.channelCount = (int) l;
                        return;
                    case 176:
                        parser.requireTrack(i);
                        parser.currentTrack.width = (int) l;
                        return;
                    case 179:
                        parser.requireCues(i);
                        parser.cueTimes.add(parser.toMicros(l));
                        return;
                    case 186:
                        parser.requireTrack(i);
                        parser.currentTrack.height = (int) l;
                        return;
                    case 215:
                        parser.requireTrack(i);
                        parser.currentTrack.number = (int) l;
                        return;
                    case 231:
                        parser.clusterTimeUs = parser.toMicros(l);
                        return;
                    case 238:
                        parser.additionalId = (int) l;
                        return;
                    case 241:
                        // While seenCuePosition is set, later cue positions are ignored.
                        if (!parser.seenCuePosition) {
                            parser.requireCues(i);
                            parser.cuePositions.add(l);
                            parser.seenCuePosition = true;
                            return;
                        }
                        break;
                    case 251:
                        parser.hasReference = true;
                        return;
                    case 16871:
                        parser.requireTrack(i);
                        parser.currentTrack.blockAddIdType = (int) l;
                        return;
                    case 16980:
                        if (l != 3L) {
                            throw MediaParseException.malformed(null, "ContentCompAlgo " + l + " not supported");
                        }
                        break;
                    case 17029:
                        if (l < 1L || l > 2L) {
                            throw MediaParseException.malformed(null, "DocTypeReadVersion " + l + " not supported");
                        }
                        break;
                    case 17143:
                        if (l != 1L) {
                            throw MediaParseException.malformed(null, "EBMLReadVersion " + l + " not supported");
                        }
                        break;
                    case 18401:
                        if (l != 5L) {
                            throw MediaParseException.malformed(null, "ContentEncAlgo " + l + " not supported");
                        }
                        break;
                    case 18408:
                        if (l != 1L) {
                            throw MediaParseException.malformed(null, "AESSettingsCipherMode " + l + " not supported");
                        }
                        break;
                    case 21420:
                        // Seek positions are stored as absolute offsets by adding segmentStart.
                        parser.seekPosition = l + parser.segmentStart;
                        return;
                    // File values 0, 1, 3 and 15 map to 0, 2, 1 and 3. Other values leave
                    // stereoMode unchanged.
                    case 21432: {
                        int mode = (int) l;
                        parser.requireTrack(i);
                        if (mode != 0) {
                            if (mode != 1) {
                                if (mode != 3) {
                                    if (mode != 15) {
                                        break;
                                    }
                                    parser.currentTrack.stereoMode = 3;
                                    return;
                                }
                                parser.currentTrack.stereoMode = 1;
                                return;
                            }
                            parser.currentTrack.stereoMode = 2;
                            return;
                        }
                        parser.currentTrack.stereoMode = 0;
                        return;
                    }
                    case 21680:
                        parser.requireTrack(i);
                        parser.currentTrack.displayWidth = (int) l;
                        return;
                    case 21682:
                        parser.requireTrack(i);
                        parser.currentTrack.displayUnit = (int) l;
                        return;
                    case 21690:
                        parser.requireTrack(i);
                        parser.currentTrack.displayHeight = (int) l;
                        return;
                    case 21930:
                        parser.requireTrack(i);
                        parser.currentTrack.isForced = l == 1L;
                        return;
                    case 21938: {
                        parser.requireTrack(i);
                        TrackEntry track = parser.currentTrack;
                        track.hasColorInfo = true;
                        track.bitsPerChannel = (int) l;
                        return;
                    }
                    case 21998:
                        parser.requireTrack(i);
                        parser.currentTrack.maxBlockAdditionId = (int) l;
                        return;
                    case 22186:
                        parser.requireTrack(i);
                        parser.currentTrack.codecDelayNs = l;
                        return;
                    case 22203:
                        parser.requireTrack(i);
                        parser.currentTrack.seekPreRollNs = l;
                        return;
                    case 25188:
                        parser.requireTrack(i);
                        parser.currentTrack.bitDepth = (int) l;
                        return;
                    case 30114:
                        parser.discardPadding = l;
                        return;
                    case 30321: {
                        parser.requireTrack(i);
                        int projection = (int) l;
                        if (projection != 0) {
                            if (projection != 1) {
                                if (projection != 2) {
                                    if (projection != 3) {
                                        break;
                                    }
                                    parser.currentTrack.projectionType = 3;
                                    return;
                                }
                                parser.currentTrack.projectionType = 2;
                                return;
                            }
                            parser.currentTrack.projectionType = 1;
                            return;
                        }
                        parser.currentTrack.projectionType = 0;
                        return;
                    }
                    case 2352003:
                        parser.requireTrack(i);
                        parser.currentTrack.sampleDuration = (int) l;
                        return;
                    case 2807729:
                        parser.timeScale = l;
                        return;
                    default:
                        switch (i) {
                            case 21945: {
                                parser.requireTrack(i);
                                int range = (int) l;
                                // File range 1 maps to 2 and 2 maps to 1. Other values leave
                                // colorRange unchanged.
                                if (range != 1) {
                                    if (range != 2) {
                                        break;
                                    }
                                    parser.currentTrack.colorRange = 1;
                                    return;
                                }
                                parser.currentTrack.colorRange = 2;
                                return;
                            }
                            case 21946: {
                                parser.requireTrack(i);
                                // A value that ColorMapping maps to -1 is ignored, though the
                                // color space element still marks the track as having color info.
                                int transfer = ColorMapping.transferFromIso((int) l);
                                if (transfer != -1) {
                                    parser.currentTrack.colorTransfer = transfer;
                                    return;
                                }
                                break;
                            }
                            case 21947: {
                                parser.requireTrack(i);
                                parser.currentTrack.hasColorInfo = true;
                                int colorSpace = ColorMapping.colorSpaceFromIso((int) l);
                                if (colorSpace != -1) {
                                    parser.currentTrack.colorSpace = colorSpace;
                                    return;
                                }
                                break;
                            }
                            case 21948:
                                parser.requireTrack(i);
                                parser.currentTrack.maxContentLight = (int) l;
                                return;
                            case 21949:
                                parser.requireTrack(i);
                                parser.currentTrack.maxFrameLight = (int) l;
                                return;
                            default:
                                break;
                        }
                        break;
                }
            } else if (l != 1L) {
                throw MediaParseException.malformed(null, "ContentEncodingScope " + l + " not supported");
            }
        } else if (l != 0L) {
            throw MediaParseException.malformed(null, "ContentEncodingOrder " + l + " not supported");
        }
    }

    /**
     * The first keyer whose class accepts data and yields a key wins. File keys include
     * lastModified, so an edited file gets a new key.
     */
    public CacheKey buildCacheKey(ResultHolder request, Object data, RequestOptions options, RequestListener listener) {
        List keyers = ((ImageLoaderCore) value).registry.keyers;
        int size = keyers.size();
        int i = 0;
        String s;
        while (true) {
            if (i >= size) {
                s = null;
                break;
            }
            ConnectionState entry = (ConnectionState) keyers.get(i);
            Keyer keyer = (Keyer) entry.first;
            if (((Class) entry.second).isAssignableFrom(data.getClass())) {
                switch (keyer.kind) {
                    case 0: {
                        File file = (File) data;
                        s = file.getPath() + ":" + file.lastModified();
                        break;
                    }
                    default: {
                        Uri uri = (Uri) data;
                        if (Equality.areEqual(uri.getScheme(), "android.resource")) {
                            String s1 = String.valueOf(uri);
                            Configuration configuration = options.context.getResources().getConfiguration();
                            Bitmap.Config config = BitmapDefaults.defaultConfig;
                            // resource keys depend on the night-mode bits
                            s = s1 + "-" + (configuration.uiMode & 0x30);
                            break;
                        }
                        s = uri.toString();
                        break;
                    }
                }
                if (s != null) {
                    break;
                }
            }
            i++;
        }
        if (s == null) {
            return null;
        }
        Map entries = request.parameters.entries;
        boolean empty = entries.isEmpty();
        Map emptyMap = EmptyMaps.EMPTY;
        Map map;
        if (empty) {
            map = emptyMap;
        } else {
            map = new LinkedHashMap<>();
            Iterator iterator = entries.entrySet().iterator();
            if (iterator.hasNext()) {
                iterator.next();
                Log2.raiseUnsupported();
                return null;
            }
        }
        // An empty parameter map always yields the shared empty map.
        if (map.isEmpty()) {
            return new CacheKey(s, emptyMap);
        }
        LinkedHashMap map1 = new LinkedHashMap<>(map);
        return new CacheKey(s, map1);
    }

    /**
     * Block elements 161 and 163 are handled in blockState steps kept on the parser. Step 0 reads
     * the track number, step 1 reads the header and lacing, and step 2 writes samples.
     */
    public void parseElement(int i, int i1, MediaInput input) throws MediaParseException {
        MatroskaParser parser = (MatroskaParser)(Object)value;
        VarintDecoder varintReader = parser.varintReader;
        SparseArray tracks = parser.tracks;
        ByteScanner idBytes = parser.idBytes;
        ByteScanner scratch = parser.scratch;
        if (i == 161 || i == 163) {
            if (parser.blockState == 0) {
                parser.blockTrackId = (int) varintReader.readVarint(input, false, true, 8);
                parser.trackIdLength = varintReader.length;
                parser.blockDurationUs = -9223372036854775807L;
                parser.blockState = 1;
                scratch.reset(0);
            }
            TrackEntry track = (TrackEntry)tracks.get(parser.blockTrackId);
            // A block for an unknown track is skipped in full, and the state is reset.
            if (track == null) {
                input.skipFully(i1 - parser.trackIdLength);
                parser.blockState = 0;
                return;
            }
            // getClass() makes a missing track output fail with NullPointerException before any
            // sample is read.
            track.output.getClass();
            if (parser.blockState == 1) {
                parser.readToScratch(input, 3);
                // Lacing sits in bits 1-2 of the flags byte: 0 is none, 1 is Xiph, 2 is fixed size
                // and 3 is EBML.
                int lacing = (scratch.data[2] & 6) >> 1;
                if (lacing == 0) {
                    parser.sampleCount = 1;
                    int[] sizes = parser.sampleSizes;
                    // sampleSizes is reused between blocks and grows by doubling.
                    if (sizes == null) {
                        sizes = new int[1];
                    } else if (sizes.length < 1) {
                        sizes = new int[Math.max(sizes.length * 2, 1)];
                    }
                    parser.sampleSizes = sizes;
                    // Without lacing, the single sample is everything after the track number and
                    // the 3 header bytes.
                    sizes[0] = i1 - parser.trackIdLength - 3;
                } else {
                    parser.readToScratch(input, 4);
                    // The count byte stores the count minus one, so 0 means one sample.
                    int count = (scratch.data[3] & 0xff) + 1;
                    parser.sampleCount = count;
                    int[] sizes = parser.sampleSizes;
                    if (sizes == null) {
                        sizes = new int[count];
                    } else if (sizes.length < count) {
                        sizes = new int[Math.max(sizes.length * 2, count)];
                    }
                    parser.sampleSizes = sizes;
                    if (lacing != 2) {
                        if (lacing == 1) {
                            // Xiph lacing: each size is a run of bytes ending below 255
                            int i5 = 0;
                            int i6 = 0;
                            int i7 = 4;
                            int i8;
                            int[] is1;
                            while (true) {
                                i8 = parser.sampleCount - 1;
                                is1 = parser.sampleSizes;
                                if (i5 >= i8) {
                                    break;
                                }
                                is1[i5] = 0;
                                while (true) {
                                    int i9 = i7 + 1;
                                    parser.readToScratch(input, i9);
                                    int i10 = scratch.data[i7] & 0xff;
                                    int i11 = parser.sampleSizes[i5] += i10;
                                    // A byte below 255 ends the current size, so 255, 255, 10
                                    // gives 520.
                                    if (i10 != 255) {
                                        i6 += i11;
                                        i5++;
                                        i7 = i9;
                                        break;
                                    }
                                    i7 = i9;
                                }
                            }
                            // The last sample takes what remains after the track number, the
                            // header and lace bytes (i7) and the other samples.
                            is1[i8] = i1 - parser.trackIdLength - i7 - i6;
                        } else {
                            if (lacing != 3) {
                                throw MediaParseException.malformed(null, "Unexpected lacing value: " + lacing);
                            }
                            // EBML lacing: first size is a varint, the rest are signed differences
                            int i5 = 0;
                            int i6 = 0;
                            int i7 = 4;
                            int i8;
                            int[] is1;
                            while (true) {
                                i8 = parser.sampleCount - 1;
                                is1 = parser.sampleSizes;
                                if (i5 >= i8) {
                                    break;
                                }
                                is1[i5] = 0;
                                int i9 = i7 + 1;
                                parser.readToScratch(input, i9);
                                if (scratch.data[i7] == 0) {
                                    throw MediaParseException.malformed(null, "No valid varint length mask found");
                                }
                                int i10 = 0;
                                int i11;
                                long l;
                                while (true) {
                                    if (i10 >= 8) {
                                        l = 0L;
                                        i11 = i9;
                                        break;
                                    }
                                    // The first set bit gives the varint length i10 + 1. An
                                    // all-zero first byte was rejected just above.
                                    int i12 = 1 << 7 - i10;
                                    if ((scratch.data[i7] & i12) == 0) {
                                        i10++;
                                        continue;
                                    }
                                    i11 = i9 + i10;
                                    parser.readToScratch(input, i11);
                                    l = ~i12 & (scratch.data[i7] & 0xff);
                                    for (; i9 < i11; i9++) {
                                        l = l << 8 | scratch.data[i9] & 0xff;
                                    }
                                    if (i5 > 0) {
                                        // After the first size, each value is biased by 2^(7k+6) -
                                        // 1 for k extra bytes. The one-byte 0xBF holds 63 and
                                        // means a difference of 0.
                                        l -= (1L << i10 * 7 + 6) - 1L;
                                    }
                                    break;
                                }
                                // Sizes outside the int range are rejected before the cast.
                                if (l < -2147483648L || l > 2147483647L) {
                                    throw MediaParseException.malformed(null, "EBML lacing sample size out of range.");
                                }
                                int i12 = (int) l;
                                int[] is2 = parser.sampleSizes;
                                // Each difference is added to the previous sample's size.
                                if (i5 != 0) {
                                    i12 += is2[i5 - 1];
                                }
                                is2[i5] = i12;
                                i6 += i12;
                                i5++;
                                i7 = i11;
                            }
                            is1[i8] = i1 - parser.trackIdLength - i7 - i6;
                        }
                    } else {
                        // Fixed lacing splits the payload evenly and drops any remainder, so 100
                        // bytes over 3 samples gives 33 each.
                        int i5 = i1 - parser.trackIdLength - 4;
                        int i6 = parser.sampleCount;
                        Arrays.fill(sizes, 0, i6, i5 / i6);
                    }
                }
                byte[] a = scratch.data;
                // Header bytes 0-1 form a signed 16-bit offset added to the cluster time, since
                // byte 0 sign-extends. Bytes 0xFF 0xFE give -2 before toMicros.
                int i4 = a[0] << 8;
                int i5 = a[1] & 0xff | i4;
                long l = parser.clusterTimeUs;
                parser.blockTimeUs = parser.toMicros(i5) + l;
                // Type-2 tracks always get flag 1. Other tracks get flag 1 only for 163 blocks
                // whose header has the top bit set.
                parser.sampleFlags = track.type != 2 && (i != 163 || (scratch.data[2] & 0x80) != 128) ? 0 : 1;
                parser.blockState = 2;
                parser.sampleIndex = 0;
            }
            // 163 samples are committed at once, each offset from the block time by index *
            // sampleDuration / 1000.
            if (i == 163) {
                while (true) {
                    int i3 = parser.sampleIndex;
                    if (i3 >= parser.sampleCount) {
                        break;
                    }
                    int n = parser.writeSample(input, track, parser.sampleSizes[i3], false);
                    long l = parser.blockTimeUs;
                    parser.commitSample(track, parser.sampleIndex * track.sampleDuration / 1000 + l, parser.sampleFlags, n, 0);
                    parser.sampleIndex++;
                }
                parser.blockState = 0;
                return;
            }
            // 161 samples are written but not committed here. Their sizes are replaced with what
            // writeSample returns.
            while (true) {
                int i3 = parser.sampleIndex;
                if (i3 >= parser.sampleCount) {
                    return;
                }
                int[] sizes = parser.sampleSizes;
                sizes[i3] = parser.writeSample(input, track, sizes[i3], true);
                parser.sampleIndex++;
            }
        } else {
            switch (i) {
                case 165: {
                    if (parser.blockState == 2) {
                        TrackEntry track = (TrackEntry)tracks.get(parser.blockTrackId);
                        int i3 = parser.additionalId;
                        ByteScanner additional = parser.additionalData;
                        // Block additions are read only while a block is being written, and only
                        // for id 4 on V_VP9 tracks. All others are skipped.
                        if (i3 == 4 && "V_VP9".equals(track.codecId)) {
                            additional.reset(i1);
                            input.readFully(additional.data, 0, i1);
                            return;
                        }
                        input.skipFully(i1);
                        return;
                    }
                    return;
                }
                case 16877: {
                    parser.requireTrack(i);
                    TrackEntry track = parser.currentTrack;
                    int type = track.blockAddIdType;
                    // The config bytes are read only for these two blockAddIdType values and
                    // skipped otherwise.
                    if (type != 1685485123 && type != 1685480259) {
                        input.skipFully(i1);
                        return;
                    }

                    track.dolbyVisionConfig = new byte[i1];
                    input.readFully(track.dolbyVisionConfig, 0, i1);
                    return;
                }
                case 16981:
                    parser.requireTrack(i);
                    parser.currentTrack.strippedHeader = new byte[i1];
                    input.readFully(parser.currentTrack.strippedHeader, 0, i1);
                    return;
                case 18402: {
                    byte[] bs1 = new byte[i1];
                    input.readFully(bs1, 0, i1);
                    parser.requireTrack(i);
                    EncryptionData encryption = new EncryptionData(1, 0, 0, bs1);
                    parser.currentTrack.encryption = encryption;
                    return;
                }
                case 21419:
                    // The id is right-aligned into a zeroed 4-byte buffer, so i1 must be at most
                    // 4. A 2-byte id lands in bytes 2 and 3.
                    Arrays.fill(idBytes.data, (byte)0);
                    input.readFully(idBytes.data, 4 - i1, i1);
                    idBytes.setPosition(0);
                    parser.seekId = (int)idBytes.readUnsignedInt();
                    return;
                case 25506:
                    parser.requireTrack(i);
                    parser.currentTrack.codecPrivate = new byte[i1];
                    input.readFully(parser.currentTrack.codecPrivate, 0, i1);
                    return;
                case 30322:
                    parser.requireTrack(i);
                    parser.currentTrack.projectionData = new byte[i1];
                    input.readFully(parser.currentTrack.projectionData, 0, i1);
                    return;
                default:
                    throw MediaParseException.malformed(null, "Unexpected id: " + i);
            }
        }
    }

}
