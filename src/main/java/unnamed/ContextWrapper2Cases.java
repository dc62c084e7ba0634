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
 * - getCachedValue (h179: the ImageLoaderCore constructor, createDrawableResult and buildCacheKey are back, on gq4,
 *   CachedBitmap (a LoadRequest), MemoryCacheKey (an ImageSource), NamedColor pairs): Coil's memory cache lookup waits
 *   for the strong cache's get (the tree's MemoryCache interface has no member), the weak cache as lists of WeakEntry
 *   with operations and cleanUp (the tree's WeakBitmapCache keeps a private map of single entries), Size.ORIGINAL
 *   with Dimension sides and PixelDimension (the tree's TargetSize has int sides; Dimension is a Compose holder),
 *   DecodeUtils' size multiplier (ByteReverser.scaleMultiplier), allowInexactSize (RequestFlags) and the request's
 *   memoryCachePolicy (ResultHolder); MemoryCacheImpl is ImageCache, WeakCache WeakBitmapCache, the key ImageSource.
 * (h177: the Matroska element parser, parseIntegerElement and parseElement, the audio sink error event,
 * onAudioSinkError, buildNetworkState, the int constructor and the pointer-input merger, mergeEntries, are back in
 * ContextWrapper2.java; h179: and the lazy grid prefetch, resolveEntry and loadItems.)
 * The class line implemented BlockEngine (bcprov's AsymmetricBlockCipher, which ContextWrapper2 implements now),
 * ResultListener (now ProfileDiagnostics), ValueMapper, CipherProvider, ElementListener.
 */
final class ContextWrapper2Cases {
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
}
