package unnamed;

import android.util.Log;

import ch.valtevia.player.mpv.MpvPlayer;

import java.time.Duration;
import java.time.Instant;
import java.util.Arrays;
import java.util.Locale;

public final class MpvPropertyTask implements Clock2 {

    public final int kind;
    public final boolean flag;
    public final Object target;
    public final Object payload;

    public MpvPropertyTask(MpvPlayer mpvPlayer, String property, boolean z) {
        this.kind = 1;
        this.target = mpvPlayer;
        this.payload = property;
        this.flag = z;
    }

    public MpvPropertyTask(int kind, Object target, Object payload, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object call() {
        Long valueOf;
        switch (this.kind) {
            case 0:
                boolean z = this.flag;
                Object obj = this.target;
                String str = (String) this.payload;
                if (z) {
                    ResourceCache resourceCache = (ResourceCache) ((SharedHolder) obj).owner;
                    synchronized (resourceCache.lock) {
                        CacheEntry3 cacheEntry3 = (CacheEntry3) resourceCache.entries.remove(str);
                    }
                }
                return UnitResult.INSTANCE;
            case 1:
                String str2 = (String) this.payload;
                MpvPlayer mpvPlayer = (MpvPlayer) this.target;
                boolean z2 = this.flag;
                switch (str2) {
                    case "core-idle":
                        mpvPlayer.seekable = z2;
                        if (z2) {
                            mpvPlayer.frameQueue.pending = null;
                            break;
                        }
                        break;
                    case "paused-for-cache":
                        if (z2 != mpvPlayer.isBuffering) {
                            mpvPlayer.isBuffering = z2;
                            if (z2) {
                                mpvPlayer.lastSeekTime = Instant.now();
                                mpvPlayer.bufferSize2++;
                                mpvPlayer.frameQueue.pending = null;
                                Log.w("neverlag-mpv", "Puffer-Underrun beginnt (paused-for-cache)");
                                mpvPlayer.emitEvent("underrun-start", "Puffer leer, Wiedergabe hält an", null);
                            } else {
                                Instant instant = mpvPlayer.lastSeekTime;
                                if (instant != null) {
                                    double millis = Duration.between(instant, Instant.now()).toMillis() / 1000.0;
                                    mpvPlayer.lastSeekTime = null;
                                    mpvPlayer.cacheSeconds += millis;
                                    Log.w("neverlag-mpv", "Puffer-Underrun vorbei nach " + String.format(Locale.ROOT, "", Arrays.copyOf(new Object[]{Double.valueOf(millis)}, 1)) + "");
                                    mpvPlayer.emitEvent("underrun-end", "Wiedergabe läuft weiter", Double.valueOf(millis));
                                    UnderrunStats state = mpvPlayer.audioResyncConfig;
                                    StateReason reason = StateReason.UNDERRUN;
                                    double now = ClockSource.now();
                                    state.reason = reason;
                                    state.since = now;
                                    state.active = false;
                                    state.detail = null;
                                }
                            }
                        }
                        ReadSession session = mpvPlayer.connection;
                        if (session != null) {
                            synchronized (session.lock) {
                                if (z2) {
                                    Long l = session.lastCheck;
                                    if (l != null) {
                                        valueOf = Long.valueOf(l.longValue());
                                    } else {
                                        valueOf = Long.valueOf(System.nanoTime());
                                    }
                                } else {
                                    valueOf = null;
                                }
                                session.lastCheck = valueOf;
                            }
                            break;
                        }
                        break;
                    case "seeking":
                        mpvPlayer.forceHls = z2;
                        if (z2) {
                            mpvPlayer.frameQueue.pending = null;
                        }
                        if (!z2) {
                            break;
                        } else {
                            SeekRequest seekRequest = mpvPlayer.reloadState;
                            if (seekRequest != null && seekRequest.mode == SeekMode.IN_PLACE) {
                                seekRequest.cancelled = true;
                                break;
                            }
                        }
                        break;
                    case "pause":
                        mpvPlayer.active = z2;
                        if (z2) {
                            mpvPlayer.frameQueue.pending = null;
                            break;
                        }
                        break;
                    case "vo-configured":
                        mpvPlayer.frameSeen = z2;
                        if (z2 && mpvPlayer.codecInfo == VideoOutputMode.EMBED && !mpvPlayer.deferredStart) {
                            mpvPlayer.cacheMissCount = 0;
                            break;
                        }
                        break;
                }
                mpvPlayer.publishInfo();
                return UnitResult.INSTANCE;
            default:
                boolean z3 = this.flag;
                Object obj2 = this.target;
                MutableProperty mutableProperty = (MutableProperty) this.payload;
                if (z3) {
                    Clock2 clock2 = (Clock2) obj2;
                    if (clock2 != null) {
                        clock2.call();
                    }
                } else {
                    mutableProperty.setValue(Boolean.TRUE);
                }
                return UnitResult.INSTANCE;
        }
    }

}
