/*
 * Reports whether automatic night mode should be on, using one of two sources chosen by the
 * constructor: the system power-save flag, or sunrise and sunset at the last known location.
 * createIntentFilter names the broadcasts after which the answer may change. size returns 2 for
 * night or power-save and 1 otherwise, and finish asks the ModeController to apply night mode. The
 * twilight branch caches its answer in TwilightCache until just after the next sunrise or sunset,
 * so calls in between skip location lookup and solar calculation. The remaining BaseTransform
 * methods all throw UnsupportedOperationException.
 */
package unnamed;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.PowerManager;
import android.util.Log;

import java.util.Calendar;

public final class AutoNightModeState extends BaseTransform {

    // 0 follows power-save mode, 1 follows twilight
    public final int type;
    public final ModeController manager;
    /**
     * Holds a PowerManager when type is 0 and a TwilightInputs when type is 1; size casts it
     * according to type.
     */
    public final Object state;

    public AutoNightModeState(final ModeController manager, final Context context) {
        super(manager);

        this.type = 0;
        this.manager = manager;
        state = (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
    }

    @Override
    public final IntentFilter createIntentFilter() {
        // Any type other than 0 takes the twilight filter.
        switch (type) {
            case 0: {
                final IntentFilter filter = new IntentFilter();
                filter.addAction(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED);
                return filter;
            }
            default: {
                IntentFilter filter = new IntentFilter();
                filter.addAction(Intent.ACTION_TIME_CHANGED);
                filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
                // TIME_TICK is broadcast each minute, along with clock and time-zone changes that
                // can shift sunrise and sunset.
                filter.addAction(Intent.ACTION_TIME_TICK);
                return filter;
            }
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    public final int size() {
        switch (type) {
            case 0:
                return (((PowerManager) state).isPowerSaveMode()) ? 2 : 1;
            default: {
                final TwilightInputs state2 = (TwilightInputs) state;
                final LocationManager locationManager = (LocationManager) state2.locationManager;
                final TwilightCache cache = (TwilightCache) state2.cache;
                boolean isNight;
                // Before nextUpdate, the cached answer is returned without touching location.
                if (cache.nextUpdate > System.currentTimeMillis()) {
                    isNight = cache.isNight;
                } else {
                    final Context context = (Context) state2.context;
                    Location coarseLoc = null;
                    // Each provider is read only when its permission op is allowed and the
                    // provider is enabled; any exception is logged and leaves that location null.
                    if (MiscUtils.checkPermissionOp(context, Manifest.permission.ACCESS_COARSE_LOCATION) == AppOpsManager.MODE_ALLOWED) {
                        try {
                            if (((LocationManager) locationManager).isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                                coarseLoc = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                            }
                        } catch (final Exception e) {
                            Log.d("TwilightManager", "Failed to get last known location", e);
                        }
                    }
                    Location fineLoc = null;
                    if (MiscUtils.checkPermissionOp(context, Manifest.permission.ACCESS_FINE_LOCATION) == AppOpsManager.MODE_ALLOWED) {
                        try {
                            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                                fineLoc = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                            }
                        } catch (final Exception e) {
                            Log.d("TwilightManager", "Failed to get last known location", e);
                        }
                    }
                    final Location location;
                    // When both fixes exist, the newer one by getTime wins; otherwise the non-null
                    // one is used, or null when neither was available.
                    if (fineLoc != null && coarseLoc != null) {
                        if (fineLoc.getTime() > coarseLoc.getTime()) {
                            location = fineLoc;
                        } else {
                            location = coarseLoc;
                        }
                    } else {
                        location = (fineLoc != null) ? fineLoc : coarseLoc;
                    }
                    if (location != null) {
                        final long now = System.currentTimeMillis();
                        // One shared TwilightCalculator is created lazily and reused. calculate
                        // overwrites its fields, so each result is read right after the call that
                        // produced it.
                        TwilightCalculator twilightCalculator = TwilightCalculator.instance;
                        if (twilightCalculator == null) {
                            twilightCalculator = new TwilightCalculator();
                            TwilightCalculator.instance = twilightCalculator;
                        }
                        twilightCalculator.calculate(location.getLatitude(), location.getLongitude(), now - 24L * 60L * 60L * 1000L);
                        twilightCalculator.calculate(location.getLatitude(), location.getLongitude(), now);
                        // isNight, sunrise and sunset come from the calculation for now, before
                        // the third call replaces them with tomorrow's values.
                        isNight = (twilightCalculator.state == 1);
                        final long sunrise = twilightCalculator.sunrise;
                        final long sunset = twilightCalculator.sunset;
                        twilightCalculator.calculate(location.getLatitude(), location.getLongitude(), now + 24L * 60L * 60L * 1000L);
                        final long tomorrowSunrise = twilightCalculator.sunrise;
                        final long nextUpdate;
                        // A sunrise or sunset of -1 is treated as missing, and the value is then
                        // rechecked in 12 hours (43200000 ms). Otherwise the update falls one
                        // minute after the next event: at 14:00 with sunrise 06:30 and sunset
                        // 19:45, nextUpdate is 19:46.
                        if (sunrise != -1L && sunset != -1L) {
                            nextUpdate = ((now > sunset) ? tomorrowSunrise : ((now > sunrise) ? sunset : sunrise)) + 60000L;
                        } else {
                            nextUpdate = now + 43200000L;
                        }
                        cache.isNight = isNight;
                        cache.nextUpdate = nextUpdate;
                    } else {
                        Log.i("TwilightManager", "Could not get last known location. This is probably because the app does not have any location permissions. Falling back to hardcoded sunrise/sunset values.");
                        // Without a location the cache is left unchanged, so the next call tries
                        // the location again; night is taken as 22:00 up to 06:00 local time.
                        final int hourOfDay = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                        isNight = (hourOfDay < 6 || hourOfDay >= 22);
                    }
                }
                // Uses the same encoding as the power-save branch: 2 for night, 1 for day.
                return (isNight ? 2 : 1);
            }
        }
    }

    @Override
    public final void finish() {
        // Both types make the same call.
        switch (type) {
            case 0:
                manager.applyNightMode(true, true);
                return;
            default:
                manager.applyNightMode(true, true);
                return;
        }
    }

    /**
     * Twilight variant: sets type to 1, and state holds the location manager, context and cache
     * that size reads.
     */
    public AutoNightModeState(final ModeController receiver, final TwilightInputs inputs) {
        super(receiver);

        this.type = 1;
        this.manager = receiver;
        this.state = inputs;
    }

    // BaseTransform's members of the other classes R8 merged into it (the polynomial copies); none applies here.

    @Override
    public void copyFrom(BaseTransform source) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void prepare() {
        throw new UnsupportedOperationException();
    }

    @Override
    public byte[] toBytes(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int[] getRow(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int[] getIndices(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void load(byte[] bytes) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void computeLong(long[] input, long[] output) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void computeLongAlt(long[] input, long[] output) {
        throw new UnsupportedOperationException();
    }
}
