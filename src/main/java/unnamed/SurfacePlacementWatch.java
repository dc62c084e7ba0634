/*
 * One class serves three roles, depending on the constructor. It is a decay animation that
 * computes its end value and duration up front, a watchdog for a window's first surface frame, or
 * session state with an output buffer and transfer statistics. The fields are typed Object and
 * cast per role, so each method only works on instances built by its matching constructor:
 * computeValue and vectorAt on the decay form, onFrameResult on the window form.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Window;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Eine Klasse für mehrere Rollen, je nach Konstruktor: Decay-Animation,
 * Watchdog für den ersten Frame der SurfaceView und Zustand einer Sitzung
 * mit Ausgabepuffer.
 */
public final class SurfacePlacementWatch
        implements TimedAnimation {

    /**
     * Depending on the constructor this holds a DecaySpec, a Window or a SessionOwner, and host
     * holds a TransitionSpec, an st5 or a name String.
     */
    public final Object vectors;
    public final Object host;
    public Object callback;
    public Object result;
    /**
     * Duration in nanoseconds for the decay form, uptime milliseconds at creation for the
     * watchdog, or the given time for a session.
     */
    public final long startTime;
    /**
     * A copy of the initial velocity for the decay form, an AtomicBoolean for the watchdog, or a
     * TransferMonitor for a session.
     */
    public final Object firedFlag;
    public Object resultVector;
    public Object initialVector;

    public SurfacePlacementWatch(HandleHolder pw, TransitionSpec c, Object d, CacheEntry4 initialVelocity) {
        DecaySpec spec = new DecaySpec(21, pw.handle);
        this.vectors = spec;
        this.host = c;
        this.callback = d;
        CacheEntry4 initial = (CacheEntry4) c.creator.apply(d);
        this.initialVector = initial;
        this.firedFlag = VectorUtils.copy(initialVelocity);
        ValueMapper fromVector = c.fromVector;
        CacheEntry4 target = (CacheEntry4) ((DecaySpec) this.vectors).targetVector;
        // The target vector is created lazily from the initial value's shape and stored on the
        // spec for reuse.
        if (target == null) {
            target = initial.newVector();
            ((DecaySpec) this.vectors).targetVector = target;
        }
        int dimension = target.size();
        int index = 0;
        CacheEntry4 targetVector;
        while (true) {
            targetVector = (CacheEntry4) spec.targetVector;
            if (index >= dimension) {
                break;
            }
            if (targetVector == null) {
                Checks.throwUninitialized("targetVector");
                throw null;
            }
            ValueHolder floatSpec = (ValueHolder) spec.floatSpec;
            float currentValue = initial.get(index);
            float velocity = initialVelocity.get(index);
            DecayCalculator calculator = (DecayCalculator) floatSpec.value;
            double deceleration = calculator.splineDeceleration(velocity);
            double ratio = DecayConstants.LOG_DECAY_RATIO;
            float scale = calculator.friction * calculator.physicalCoefficient;
            // With r as LOG_DECAY_RATIO, each component's distance is exp(r/(r-1) ×
            // splineDeceleration(v)) × friction × physicalCoefficient. The target is start +
            // sign(v) × distance, so a zero velocity keeps the start value.
            float distance = (float) (Math.exp(ratio / (ratio - 1.0) * deceleration) * scale);
            targetVector.set(index, Math.signum(velocity) * distance + currentValue);
            index++;
        }
        if (targetVector == null) {
            Checks.throwUninitialized("targetVector");
            throw null;
        }
        // The mapped target is what computeValue returns once the animation has finished.
        result = fromVector.map(targetVector);
        DecaySpec decay = (DecaySpec) this.vectors;
        CacheEntry4 init = (CacheEntry4) this.initialVector;
        CacheEntry4 velocityVector = (CacheEntry4) decay.velocityVector;
        if (velocityVector == null) {
            velocityVector = init.newVector();
            decay.velocityVector = velocityVector;
        }
        int count = velocityVector.size();
        long duration = 0L;
        for (int i = 0; i < count; i++) {
            ValueHolder floatSpec = (ValueHolder) decay.floatSpec;
            float velocity = initialVelocity.get(i);
            // The duration is the largest per-component exp(deceleration/(r-1)) × 1000, truncated
            // to whole milliseconds and then scaled to nanoseconds. For example 250.7 becomes 250
            // and then 250,000,000 ns.
            duration = Math.max(duration,
                    (long) (Math.exp(((DecayCalculator) floatSpec.value).splineDeceleration(velocity) / (DecayConstants.LOG_DECAY_RATIO - 1.0)) * 1000.0) * 1000000L);
        }
        this.startTime = duration;
        CacheEntry4 endVelocity = VectorUtils.copy(((DecaySpec) this.vectors).velocityFromNanos(this.startTime, (CacheEntry4) this.initialVector, initialVelocity));
        this.resultVector = endVelocity;
        int size = endVelocity.size();
        for (int i = 0; i < size; i++) {
            CacheEntry4 vector = (CacheEntry4) this.resultVector;
            float value = vector.get(i);
            // Each component of the end velocity is clamped with bounds -0.0 and 0.0, so vectorAt
            // reports no motion once finished.
            vector.set(i, AutoScrollTouchListener.clamp(value, -0.0F, 0.0F));
        }
    }

    @Override
    public boolean isLive() {
        return false;
    }

    @Override
    public Object computeValue(long playTime) {
        // Before the end, each component is start + sign × distance × the spline's distance
        // coefficient at progress millis/duration. For example, playTime 100,000,000 ns against a
        // 400 ms fling gives progress 0.25, and a zero duration gives progress 1.
        if (!isFinishedAt(playTime)) {
            ValueMapper fromVector = ((TransitionSpec) this.host).fromVector;
            DecaySpec decay = (DecaySpec) this.vectors;
            CacheEntry4 init = (CacheEntry4) this.initialVector;
            CacheEntry4 initVel = (CacheEntry4) this.firedFlag;
            CacheEntry4 lastValue = (CacheEntry4) decay.valueVector;
            if (lastValue == null) {
                lastValue = init.newVector();
                decay.valueVector = lastValue;
            }
            int dimension = lastValue.size();
            int index = 0;
            CacheEntry4 valueVector;
            while (true) {
                valueVector = (CacheEntry4) decay.valueVector;
                if (index >= dimension) {
                    break;
                }
                if (valueVector == null) {
                    Checks.throwUninitialized("valueVector");
                    throw null;
                }
                ValueHolder floatSpec = (ValueHolder) decay.floatSpec;
                float start = init.get(index);
                float velocity = initVel.get(index);
                long millis = playTime / 1000000L;
                FlingEstimate estimate = ((DecayCalculator) floatSpec.value).flingInfo(velocity);
                long flingDuration = estimate.duration;
                float progress = flingDuration > 0L ? (float) millis / flingDuration : 1.0F;
                float distance = estimate.distance;
                valueVector.set(index, Math.signum(estimate.initialVelocity) * distance * FlingSpline.position(progress).distanceCoefficient + start);
                index++;
            }
            if (valueVector == null) {
                Checks.throwUninitialized("valueVector");
                throw null;
            }
            return fromVector.map(valueVector);
        }
        return result;
    }

    @Override
    public long getStartTime() {
        return startTime;
    }

    @Override
    public TransitionSpec getHost() {
        return (TransitionSpec) host;
    }

    @Override
    public Object getResult() {
        return result;
    }

    @Override
    public CacheEntry4 vectorAt(long playTime) {
        // Before the end this returns the velocity at playTime from the initial value and
        // velocity; afterwards it returns the zeroed end velocity.
        if (!isFinishedAt(playTime)) {
            return ((DecaySpec) vectors).velocityFromNanos(playTime, (CacheEntry4) initialVector, (CacheEntry4) firedFlag);
        }
        return (CacheEntry4) resultVector;
    }

    public void onFrameResult(boolean placed) {
        // compareAndSet lets only the first report act; later calls return at once.
        if (!((AtomicBoolean) firedFlag).compareAndSet(false, true)) {
            return;
        }
        long elapsed = SystemClock.uptimeMillis() - this.startTime;
        st5 placement = (st5) this.host;
        xq5 log = placement.c;
        dq4 prefs = placement.a;
        // On success it logs and calls prefs.l(false), but only when layer_attempt_pending is set
        // in the SharedPreferences held in prefs.d.
        if (placed) {
            if (((SharedPreferences) prefs.d).getBoolean("layer_attempt_pending", false)) {
                prefs.l(false);
                log.i("renderer-placement",
                        "graphicsLayer bestätigt — erster Frame nach " + elapsed + " ms");
            }
        } else {
            // Kein Frame angekommen: Fallback dauerhaft erzwingen.
            ((SharedPreferences) prefs.d).edit().putBoolean("fallback_forced", true).commit();
            prefs.l(false);
            log.i("renderer-fallback", StringJoin.surround(elapsed, "resize — kein Frame ", " ms nach dem Anlegen der SurfaceView"));
            Handler handler = new Handler(Looper.getMainLooper());
            PlacementCallback pendingAction = (PlacementCallback) this.callback;
            handler.post(() -> pendingAction.a(false));
        }
        ((Window) vectors).getDecorView().post(new PlacementTask(this, 1));
        ((HandlerThread) result).quitSafely();
    }

    /**
     * The handler thread is created here but not started. startTime records uptime milliseconds,
     * which onFrameResult subtracts to get the elapsed time.
     */
    public SurfacePlacementWatch(Window window, st5 c, PlacementCallback d) {
        this.vectors = window;
        this.host = c;
        this.callback = d;
        this.result = new HandlerThread("surface-placement-watch");
        this.startTime = SystemClock.uptimeMillis();
        this.firedFlag = new AtomicBoolean(false);
        this.resultVector = new PlacementCheck(0, this);
    }

    /**
     * A session starts in the CLOSING_OLD handover state with an empty byte buffer, new transfer
     * statistics and a new transfer monitor.
     */
    public SurfacePlacementWatch(SessionOwner owner, String name, long time) {
        this.vectors = owner;
        this.host = name;
        this.startTime = time;
        this.callback = HandoverState.CLOSING_OLD;
        this.result = new ByteArrayOutputStream();
        this.initialVector = new TransferStats();
        this.firedFlag = new TransferMonitor();
    }
}
