/*
 * Supplies one of two image caches, chosen by kind, and reads the Android Context from
 * source.target in both cases. Kind 0 builds a new in-memory ImageCache on every call, sized from
 * the app's memory class and whether the device reports low RAM. Any other kind returns a single
 * ImageDiskCache for the whole process. The first caller creates it under a lock and stores it in
 * DeviceHelper.cachedHelper, sized from the free space of the volume that holds the cache
 * directory. Failed system lookups are swallowed, and the defaults stay in effect.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.StatFs;

import java.io.File;

public final class CacheFactory implements ActionCompletion
{
    public final int kind;
    public final Canvas2 source;

    public CacheFactory(Canvas2 source, int kind)
    {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        int k = this.kind;
        Canvas2 mgr = this.source;
        switch (k)
        {
            case 0:
            {
                Context context = (Context)mgr.target;
                Bitmap.Config defaultConfig = BitmapDefaults.CONFIG;

                // Use a smaller share of the heap on low-RAM devices
                double ramPct = 0.2;
                // If the service lookup fails (svc.getClass() throws on null), the exception is
                // ignored and the 0.2 share stays.
                try
                {
                    Object svc = context.getSystemService(ActivityManager.class);
                    svc.getClass();
                    ActivityManager am = (ActivityManager)svc;
                    boolean lowRam = am.isLowRamDevice();
                    if (lowRam)
                        ramPct = 0.15;
                }
                catch (Exception ex)
                {
                }

                WeakBitmapCache hub = new WeakBitmapCache();
                int memBudget = 0;
                if (ramPct > 0.0)
                {
                    Bitmap.Config cfg = BitmapDefaults.CONFIG;
                    // 256 MB is used whenever the memory-class lookup below throws.
                    int classMb = 256;
                    try
                    {
                        Object svc = context.getSystemService(ActivityManager.class);
                        svc.getClass();
                        ActivityManager am = (ActivityManager)svc;
                        boolean largeHeap = (context.getApplicationInfo().flags & 1048576) != 0;

                        classMb = largeHeap ? am.getLargeMemoryClass() : am.getMemoryClass();
                    }
                    catch (Exception ex)
                    {
                    }
                    // Worked example: 256 × 0.2 × 1048576 = 53,687,091 bytes (51.2 MiB); on a
                    // low-RAM device 256 × 0.15 gives 40,265,318 bytes.
                    memBudget = (int)((classMb * ramPct) * 1024.0 * 1024.0);
                }

                MemoryCache cache;
                // A budget of zero or less, for example from a memory class of 0, falls back to
                // MultiTypeHolder(16, hub); both branches share the same hub as the ImageCache.
                if (memBudget > 0)
                    cache = new CodecWrapper(memBudget, hub);
                else
                    cache = new MultiTypeHolder(16, hub);

                return new ImageCache(cache, hub);
            }

            default:
                DeviceHelper lock = DeviceHelper.VARIANT_28;
                // The null check and the store both happen inside this lock, so concurrent callers
                // receive the same instance and only one is ever built.
                synchronized (lock)
                {
                    ImageDiskCache instance = DeviceHelper.cachedHelper;
                    if (instance == null)
                    {
                        Executor2 nonBlockingDispatcher = Executors2.DEFAULT_EXECUTOR;

                        IoDispatcher2 dispatcher = DispatcherSet.IO_DISPATCHER;
                        IoDispatcher blockingDispatcher = IoDispatcher.DEFAULT;

                        Bitmap.Config cfg = BitmapDefaults.CONFIG;

                        Context context = (Context)mgr.target;
                        File cacheDir = context.getCacheDir();
                        // Throwing here stores nothing, so a later call tries to create the cache
                        // again.
                        if (cacheDir == null)
                            throw new IllegalStateException("cacheDir == null");
                        cacheDir.mkdirs();
                        File dir = Directories.ensureSubdir(cacheDir);

                        String dirName = CacheDir.DIR_NAME;
                        CacheDir cacheDirectory = ProtocolUtils.openCache(dir);

                        // 2% of the volume, clamped between 10 MiB and 250 MiB
                        long maxSizeBytes = 10485760L;
                        // If StatFs or the directory access throws, the size stays at the 10 MiB
                        // floor.
                        try
                        {
                            File f = cacheDirectory.toFile();
                            f.mkdir();
                            String path = f.getAbsolutePath();

                            StatFs stats = new StatFs(path);
                            long estimate = (long) (0.02 * stats.getBlockCountLong() * stats.getBlockSizeLong());
                            // Worked example: a 1 GiB volume gives 21,474,836 bytes, which lies
                            // within the bounds and is kept; a 64 GiB volume gives about 1.37e9,
                            // which is capped at 262,144,000.
                            maxSizeBytes = DelayUtils.clamp(estimate, 10485760L, 262144000L);
                        }
                        catch (Exception ex)
                        {
                        }

                        ImageDiskCache newHelper = new ImageDiskCache(maxSizeBytes, blockingDispatcher, nonBlockingDispatcher, cacheDirectory);
                        DeviceHelper.cachedHelper = newHelper;
                        instance = newHelper;
                    }

                    return instance;
                }

        }
    }
}
