/*
 * Immutable set of policy values: delays, timeouts, retry budgets, backoff lists and feature
 * switches, all checked on construction. The int constructor supplies a default for every field
 * and reads only bit 0 of its argument, for reconnects. DEFAULT is built that way during class
 * initialisation. equals, hashCode and toString each walk every field in constructor order, so a
 * new field has to be added to all three and to both constructors.
 */
package unnamed;

import java.util.List;

public final class SessionConfig {
    /**
     * False under the int constructor, as is rateMonitorEnabled; both switches are folded into the
     * hash through BoolHashing.combineBoolean.
     */
    public final boolean adaptiveRateEnabled;
    /**
     * Must hold at least one entry, or construction fails; the defaults are 0.5, 1.0, 2.0, 5.0 and
     * 5.0.
     */
    public final List backoff;
    /**
     * A null value is rejected by the getClass check at construction; the default is
     * BackoffSettings.DEFAULT.
     */
    public final BackoffSettings contention;
    /**
     * Not null-checked at construction; the default is ListDefaults.DEFAULT, and it is hashed
     * through BoolHashing.combineObject.
     */
    public final List knownBurstDepths;
    /**
     * A null value is rejected at construction; the default is DnsResolver.DEFAULT.
     */
    public final DnsResolver resolver;
    public final boolean rateMonitorEnabled;
    /**
     * Defaults to 3 attempts, with channelRetryDelay 2.0; unlike budgetAttempts, it has no range
     * check.
     */
    public final int channelRetryAttempts;
    /**
     * Must be above zero, and budgetWindow must be above zero too; the defaults are 5 attempts
     * over a window of 60.0.
     */
    public final int budgetAttempts;

    /**
     * hashCode calls its hashCode directly, so it must not be null, although the constructor does
     * not check it.
     */
    public final SmoothingSettings rateMonitor;

    /**
     * Null-checked at construction; the default is GovernorPolicy.DEFAULT.
     */
    public final GovernorPolicy rateGovernor;

    /**
     * Defaults to 2.0, the same value as channelRetryDelay.
     */
    public final double maintenanceProbeDelay;

    /**
     * The check is written as not greater than zero, so NaN is rejected as well as zero and
     * negatives.
     */
    public final double budgetWindow;

    public final double channelRetryDelay;

    /**
     * Like backoff, it must be non-null and non-empty; the default is BackoffSchedule.DEFAULT.
     */
    public final List rejectionBackoff;

    /**
     * Defaults to 0.5.
     */
    public final double closeGrace;

    /**
     * Defaults to 300.0.
     */
    public final double rejectionResetAfter;

    /**
     * hashCode uses it directly, so it must be non-null; the default is ConfigFlags.DEFAULT.
     */
    public final ConfigFlags refresh;

    /**
     * Taken from bit 0 of the int constructor's argument, so DEFAULT, built from -1, has it set to
     * true.
     */
    public final boolean reconnects;

    /**
     * Defaults to 5.0.
     */
    public final double cadenceMinimumInterval;

    /**
     * Defaults to 5.0, with probeAfter at 8.0 and stallPauseMargin at 3.0.
     */
    public final double stallAfter;

    /**
     * Defaults to 6.0, alongside startGateMaxBytes.
     */
    public final double startGateMaxSeconds;

    public final double probeAfter;

    /**
     * Compared with == in equals, and its Long.hashCode is added as the final term of the hash.
     */
    public final long startGateMaxBytes;

    /**
     * Defaults to 3.0.
     */
    public final double stallPauseMargin;

    /**
     * Defaults to 8.0.
     */
    public final double stallReserve;

    /**
     * Compared by reference in equals and hashed directly; the default is SlotPolicy.UNKNOWN.
     */
    public final SlotPolicy slotPolicy;

    /**
     * Defaults to 2.0, the same as probeTimeout and listenProbeInterval.
     */
    public final double probeInterval;

    public final double probeTimeout;

    /**
     * Accepted only from 0 to 1 inclusive; NaN fails both comparisons and is rejected. The default
     * is 0.2.
     */
    public final double jitter;

    /**
     * Defaults to 25.0.
     */
    public final double readerPausedGiveUp;

    public final double listenProbeInterval;

    /**
     * Defaults to 15.0, with connectTimeoutAfterProbe at 5.0.
     */
    public final double connectTimeout;

    /**
     * Defaults to 3.0, the same as dnsTimeout.
     */
    public final double gateProbeInterval;
    /**
     * Compared by reference and hashed directly; the default is IpPreference.SYSTEM.
     */
    public final IpPreference addressFamily;
    public final double dnsTimeout;
    public final double connectTimeoutAfterProbe;
    /**
     * Stores all thirty-six values, then validates them. A failed check calls Preconditions3.fail
     * with a message, and either way an exception leaves the constructor.
     */
    public SessionConfig(boolean reconnects, double stallAfter, double probeAfter, double stallPauseMargin, double stallReserve, double probeInterval, double probeTimeout, List backoff, double jitter, int budgetAttempts, double budgetWindow, double readerPausedGiveUp, double listenProbeInterval, double connectTimeout, double connectTimeoutAfterProbe, double gateProbeInterval, IpPreference addressFamily, double dnsTimeout, DnsResolver resolver, double closeGrace, List rejectionBackoff, double rejectionResetAfter, int channelRetryAttempts, double channelRetryDelay, double maintenanceProbeDelay, ConfigFlags refresh, SlotPolicy slotPolicy, List knownBurstDepths, BackoffSettings contention, double cadenceMinimumInterval, boolean adaptiveRateEnabled, boolean rateMonitorEnabled, SmoothingSettings rateMonitor, GovernorPolicy rateGovernor, double startGateMaxSeconds, long startGateMaxBytes) {
        // getClass serves only to throw NullPointerException when one of these five references is
        // null.
        backoff.getClass();
        resolver.getClass();
        rejectionBackoff.getClass();
        contention.getClass();
        rateGovernor.getClass();

        this.reconnects = reconnects;
        this.stallAfter = stallAfter;
        this.probeAfter = probeAfter;
        this.stallPauseMargin = stallPauseMargin;
        this.stallReserve = stallReserve;
        this.probeInterval = probeInterval;
        this.probeTimeout = probeTimeout;
        this.backoff = backoff;
        this.jitter = jitter;
        this.budgetAttempts = budgetAttempts;
        this.budgetWindow = budgetWindow;
        this.readerPausedGiveUp = readerPausedGiveUp;
        this.listenProbeInterval = listenProbeInterval;
        this.connectTimeout = connectTimeout;
        this.connectTimeoutAfterProbe = connectTimeoutAfterProbe;
        this.gateProbeInterval = gateProbeInterval;
        this.addressFamily = addressFamily;
        this.dnsTimeout = dnsTimeout;
        this.resolver = resolver;
        this.closeGrace = closeGrace;
        this.rejectionBackoff = rejectionBackoff;
        this.rejectionResetAfter = rejectionResetAfter;
        this.channelRetryAttempts = channelRetryAttempts;
        this.channelRetryDelay = channelRetryDelay;
        this.maintenanceProbeDelay = maintenanceProbeDelay;
        this.refresh = refresh;
        this.slotPolicy = slotPolicy;
        this.knownBurstDepths = knownBurstDepths;
        this.contention = contention;
        this.cadenceMinimumInterval = cadenceMinimumInterval;
        this.adaptiveRateEnabled = adaptiveRateEnabled;
        this.rateMonitorEnabled = rateMonitorEnabled;
        this.rateMonitor = rateMonitor;
        this.rateGovernor = rateGovernor;
        this.startGateMaxSeconds = startGateMaxSeconds;
        this.startGateMaxBytes = startGateMaxBytes;
        // The checks run in this order, so when several values are bad, only the first failure is
        // reported.
        if (backoff.isEmpty()) {
            Preconditions3.fail("backoff braucht mindestens einen Wert");
            throw null;
        }
        if (rejectionBackoff.isEmpty()) {
            Preconditions3.fail("rejectionBackoff braucht mindestens einen Wert");
            throw null;
        }
        if (budgetAttempts <= 0 || !(budgetWindow > 0.0d)) {
            Preconditions3.fail("Budget muss positiv sein");
            throw null;
        }
        // For example, the default 0.2 lies in range and returns here, while 1.5 or -0.1 fall
        // through to the failure.
        if (0.0d <= jitter && jitter <= 1.0d) {
            return;
        }
        Preconditions3.fail("jitter als Anteil 0\u20261");
        throw null;
    }

    // Default policy; the low flag bit of the argument enables reconnects.
    public SessionConfig(int i) {
        // The defaults are given in constructor order. Only bit 0 of the argument is read, so -1
        // or any odd value gives reconnects true, and -2 gives false.
        this((i & 1) != 0, 5.0, 8.0, 3.0, 8.0, 2.0, 2.0, Objects2.listOf(new Double[]{0.5, 1.0, 2.0, 5.0, 5.0}), 0.2, 5, 60.0, 25.0, 2.0, 15.0, 5.0, 3.0,
                IpPreference.SYSTEM, 3.0, DnsResolver.DEFAULT, 0.5, BackoffSchedule.DEFAULT, 300.0, 3, 2.0, 2.0, ConfigFlags.DEFAULT, SlotPolicy.UNKNOWN,
                ListDefaults.DEFAULT, BackoffSettings.DEFAULT, 5.0, false, false, SmoothingSettings.DEFAULT, GovernorPolicy.DEFAULT, 6.0, 41943040L);
    }

    public static final SessionConfigCompanion Companion = new SessionConfigCompanion();

    /**
     * -1 has bit 0 set, so DEFAULT has reconnects true; it runs through the same checks as any
     * other instance.
     */
    public static final SessionConfig DEFAULT = new SessionConfig(-1);

    static {
        // -2 has bit 0 clear, so this builds a config with reconnects false; the instance is not
        // stored.
        new SessionConfig(-2);
    }

    /**
     * Compares every field in constructor order; doubles go through Double.compare, so NaN matches
     * NaN and 0.0 differs from -0.0.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionConfig)) {
            return false;
        }
        SessionConfig that = (SessionConfig) other;
        // The chain stops at the first differing field. addressFamily and slotPolicy are compared
        // by reference, and lists and other objects through Objects2.areEqual.
        if (this.reconnects != that.reconnects || Double.compare(this.stallAfter, that.stallAfter) != 0 || Double.compare(this.probeAfter, that.probeAfter) != 0 || Double.compare(this.stallPauseMargin, that.stallPauseMargin) != 0 || Double.compare(this.stallReserve, that.stallReserve) != 0 || Double.compare(this.probeInterval, that.probeInterval) != 0 || Double.compare(this.probeTimeout, that.probeTimeout) != 0 || !Objects2.areEqual(this.backoff, that.backoff) || Double.compare(this.jitter, that.jitter) != 0 || this.budgetAttempts != that.budgetAttempts || Double.compare(this.budgetWindow, that.budgetWindow) != 0 || Double.compare(this.readerPausedGiveUp, that.readerPausedGiveUp) != 0 || Double.compare(this.listenProbeInterval, that.listenProbeInterval) != 0 || Double.compare(this.connectTimeout, that.connectTimeout) != 0 || Double.compare(this.connectTimeoutAfterProbe, that.connectTimeoutAfterProbe) != 0 || Double.compare(this.gateProbeInterval, that.gateProbeInterval) != 0 || this.addressFamily != that.addressFamily || Double.compare(this.dnsTimeout, that.dnsTimeout) != 0 || !Objects2.areEqual(this.resolver, that.resolver) || Double.compare(this.closeGrace, that.closeGrace) != 0 || !Objects2.areEqual(this.rejectionBackoff, that.rejectionBackoff) || Double.compare(this.rejectionResetAfter, that.rejectionResetAfter) != 0 || this.channelRetryAttempts != that.channelRetryAttempts || Double.compare(this.channelRetryDelay, that.channelRetryDelay) != 0 || Double.compare(this.maintenanceProbeDelay, that.maintenanceProbeDelay) != 0 || !Objects2.areEqual(this.refresh, that.refresh) || this.slotPolicy != that.slotPolicy || !Objects2.areEqual(this.knownBurstDepths, that.knownBurstDepths) || !Objects2.areEqual(this.contention, that.contention) || Double.compare(this.cadenceMinimumInterval, that.cadenceMinimumInterval) != 0 || this.adaptiveRateEnabled != that.adaptiveRateEnabled || this.rateMonitorEnabled != that.rateMonitorEnabled || !Objects2.areEqual(this.rateMonitor, that.rateMonitor) || !Objects2.areEqual(this.rateGovernor, that.rateGovernor) || Double.compare(this.startGateMaxSeconds, that.startGateMaxSeconds) != 0) {
            return false;
        }
        // startGateMaxBytes is the only field checked outside the chain, using plain ==.
        return this.startGateMaxBytes == that.startGateMaxBytes;
    }

    /**
     * Folds the fields in the same order as equals with multiplier 31, starting from
     * Boolean.hashCode of reconnects times 31, so equal configs hash alike.
     */
    public int hashCode() {
        int hash = FormatUtils.combineDouble(this.stallAfter, Boolean.hashCode(this.reconnects) * 31, 31);
        int hash2 = FormatUtils.combineDouble(this.probeAfter, hash, 31);
        int hash3 = FormatUtils.combineDouble(this.stallPauseMargin, hash2, 31);
        int hash4 = FormatUtils.combineDouble(this.stallReserve, hash3, 31);
        int hash5 = FormatUtils.combineDouble(this.probeInterval, hash4, 31);
        int backoffHash = BoolHashing.combineObject(FormatUtils.combineDouble(this.probeTimeout, hash5, 31), 31, this.backoff);
        int hash6 = FormatUtils.combineDouble(this.jitter, backoffHash, 31);
        int hash7 = FormatUtils.combineDouble(this.budgetWindow, StringHelpers.combineHash(this.budgetAttempts, hash6, 31), 31);
        int hash8 = FormatUtils.combineDouble(this.listenProbeInterval, FormatUtils.combineDouble(this.readerPausedGiveUp, hash7, 31), 31);
        int hash9 = FormatUtils.combineDouble(this.gateProbeInterval, FormatUtils.combineDouble(this.connectTimeoutAfterProbe, FormatUtils.combineDouble(this.connectTimeout, hash8, 31), 31), 31);
        // Object fields without a helper are mixed as the field's hash plus the running value,
        // times 31, which requires them to be non-null.
        int addressFamilyHash = (this.addressFamily.hashCode() + hash9) * 31;
        int hash10 = FormatUtils.combineDouble(this.dnsTimeout, addressFamilyHash, 31);
        int resolverHash = (this.resolver.hashCode() + hash10) * 31;
        int rejectionHash = BoolHashing.combineObject(FormatUtils.combineDouble(this.closeGrace, resolverHash, 31), 31, this.rejectionBackoff);
        int hash11 = FormatUtils.combineDouble(this.channelRetryDelay, StringHelpers.combineHash(this.channelRetryAttempts, FormatUtils.combineDouble(this.rejectionResetAfter, rejectionHash, 31), 31), 31);
        int hash12 = FormatUtils.combineDouble(this.maintenanceProbeDelay, hash11, 31);
        int refreshHash = (this.refresh.hashCode() + hash12) * 31;
        int burstHash = BoolHashing.combineObject((this.slotPolicy.hashCode() + refreshHash) * 31, 31, this.knownBurstDepths);
        int contentionHash = (this.contention.hashCode() + burstHash) * 31;
        int flagsHash = BoolHashing.combineBoolean(BoolHashing.combineBoolean(FormatUtils.combineDouble(this.cadenceMinimumInterval, contentionHash, 31), 31, this.adaptiveRateEnabled), 31, this.rateMonitorEnabled);
        int monitorHash = (this.rateMonitor.hashCode() + flagsHash) * 31;
        int governorHash = (this.rateGovernor.hashCode() + monitorHash) * 31;
        // The last term adds Long.hashCode of startGateMaxBytes with no further multiply.
        return Long.hashCode(this.startGateMaxBytes) + FormatUtils.combineDouble(this.startGateMaxSeconds, governorHash, 31);
    }

    /**
     * Prints under the label Policy rather than the class name, with the fields in constructor
     * order.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("Policy(reconnects=");
        sb.append(this.reconnects);
        sb.append(", stallAfter=");
        sb.append(this.stallAfter);
        // Each appendDouble call is followed by an append of the field its last argument names;
        // the two halves have to stay paired, or labels and values drift apart.
        FormatUtils.appendDouble(sb, ", probeAfter=", this.probeAfter, ", stallPauseMargin=");
        sb.append(this.stallPauseMargin);
        FormatUtils.appendDouble(sb, ", stallReserve=", this.stallReserve, ", probeInterval=");
        sb.append(this.probeInterval);
        FormatUtils.appendDouble(sb, ", probeTimeout=", this.probeTimeout, ", backoff=");
        sb.append(this.backoff);
        sb.append(", jitter=");
        sb.append(this.jitter);
        sb.append(", budgetAttempts=");
        sb.append(this.budgetAttempts);
        sb.append(", budgetWindow=");
        sb.append(this.budgetWindow);
        FormatUtils.appendDouble(sb, ", readerPausedGiveUp=", this.readerPausedGiveUp, ", listenProbeInterval=");
        sb.append(this.listenProbeInterval);
        FormatUtils.appendDouble(sb, ", connectTimeout=", this.connectTimeout, ", connectTimeoutAfterProbe=");
        sb.append(this.connectTimeoutAfterProbe);
        FormatUtils.appendDouble(sb, ", gateProbeInterval=", this.gateProbeInterval, ", addressFamily=");
        sb.append(this.addressFamily);
        sb.append(", dnsTimeout=");
        sb.append(this.dnsTimeout);
        sb.append(", resolver=");
        sb.append(this.resolver);
        sb.append(", closeGrace=");
        sb.append(this.closeGrace);
        sb.append(", rejectionBackoff=");
        sb.append(this.rejectionBackoff);
        FormatUtils.appendDouble(sb, ", rejectionResetAfter=", this.rejectionResetAfter, ", channelRetryAttempts=");
        sb.append(this.channelRetryAttempts);
        sb.append(", channelRetryDelay=");
        sb.append(this.channelRetryDelay);
        FormatUtils.appendDouble(sb, ", maintenanceProbeDelay=", this.maintenanceProbeDelay, ", refresh=");
        sb.append(this.refresh);
        sb.append(", slotPolicy=");
        sb.append(this.slotPolicy);
        sb.append(", knownBurstDepths=");
        sb.append(this.knownBurstDepths);
        sb.append(", contention=");
        sb.append(this.contention);
        sb.append(", cadenceMinimumInterval=");
        sb.append(this.cadenceMinimumInterval);
        sb.append(", adaptiveRateEnabled=");
        sb.append(this.adaptiveRateEnabled);
        sb.append(", rateMonitorEnabled=");
        sb.append(this.rateMonitorEnabled);
        sb.append(", rateMonitor=");
        sb.append(this.rateMonitor);
        sb.append(", rateGovernor=");
        sb.append(this.rateGovernor);
        sb.append(", startGateMaxSeconds=");
        sb.append(this.startGateMaxSeconds);
        sb.append(", startGateMaxBytes=");
        sb.append(this.startGateMaxBytes);
        sb.append(")");
        return sb.toString();
    }
}
