/*
 * Supplies, as a no-argument lambda chosen by kind, the kotlinx.serialization serializer for the
 * sealed PlaybackError hierarchy. Only kind 22 is handled: invoke builds a SealedClassSerializer
 * from the base class's serial name, its KClass and two arrays that pair each of the 17 subclasses
 * with its serializer. Any other kind throws, so a caller must construct this with 22. Each call
 * builds a new serializer instance rather than returning a shared one.
 */
package unnamed;

import ch.valtevia.player.playback.PlaybackError;
import ch.valtevia.player.playback.PlaybackError$AuthenticationFailed;
import ch.valtevia.player.playback.PlaybackError$Cancelled;
import ch.valtevia.player.playback.PlaybackError$CatchupUnavailable;
import ch.valtevia.player.playback.PlaybackError$ConnectionLimitBlocked;
import ch.valtevia.player.playback.PlaybackError$ConnectionLimitBlockedAfterNetworkChange;
import ch.valtevia.player.playback.PlaybackError$ConnectionLimitReached;
import ch.valtevia.player.playback.PlaybackError$DecoderFailure;
import ch.valtevia.player.playback.PlaybackError$NetworkTimeout;
import ch.valtevia.player.playback.PlaybackError$ProviderMaintenance;
import ch.valtevia.player.playback.PlaybackError$ProviderRefused;
import ch.valtevia.player.playback.PlaybackError$ProviderStreamBroken;
import ch.valtevia.player.playback.PlaybackError$ProviderUnreachable;
import ch.valtevia.player.playback.PlaybackError$StreamNotFound;
import ch.valtevia.player.playback.PlaybackError$SubscriptionExpired;
import ch.valtevia.player.playback.PlaybackError$TimeshiftCacheUnavailable;
import ch.valtevia.player.playback.PlaybackError$TooManyReconnects;
import ch.valtevia.player.playback.PlaybackError$UnsupportedFormat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

/** Lambdas merged into one class; case 22 makes the serializer of the sealed PlaybackError. */
public final class f23 implements Function0 {
    /**
     * Fixed at construction and read by invoke on every call, so a wrong value is only noticed
     * when the lambda runs, not when it is built.
     */
    public final int kind;

    public f23(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            // Subclasses without data are Kotlin objects and hand over their serializer through
            // INSTANCE.serializer(). Those with properties use their generated
            // $serializer.INSTANCE. If a subclass changes between these two forms, its entry here
            // must change with it.
            case 22:
                // The first argument becomes the descriptor's serial name. The two arrays are
                // matched by index, so the i-th serializer must belong to the i-th class, and
                // SealedClassSerializer rejects arrays of different lengths. A new PlaybackError
                // subclass must be added to both arrays at the same position; the current order is
                // alphabetical.
                return new SealedClassSerializer("ch.valtevia.player.playback.PlaybackError",
                        Reflection.getOrCreateKotlinClass(PlaybackError.class), new KClass[]{
                    Reflection.getOrCreateKotlinClass(PlaybackError$AuthenticationFailed.class),
                    Reflection.getOrCreateKotlinClass(PlaybackError$Cancelled.class),
                    Reflection.getOrCreateKotlinClass(PlaybackError$CatchupUnavailable.class),
                    Reflection.getOrCreateKotlinClass(PlaybackError$ConnectionLimitBlocked.class),
                    Reflection.getOrCreateKotlinClass(PlaybackError$ConnectionLimitBlockedAfterNetworkChange.class),
                    Reflection.getOrCreateKotlinClass(PlaybackError$ConnectionLimitReached.class),
                    Reflection.getOrCreateKotlinClass(PlaybackError$DecoderFailure.class),
                    Reflection.getOrCreateKotlinClass(PlaybackError$NetworkTimeout.class),
                    Reflection.getOrCreateKotlinClass(PlaybackError$ProviderMaintenance.class),
                    Reflection.getOrCreateKotlinClass(PlaybackError$ProviderRefused.class),
                    Reflection.getOrCreateKotlinClass(PlaybackError$ProviderStreamBroken.class),
                    Reflection.getOrCreateKotlinClass(PlaybackError$ProviderUnreachable.class),
                    Reflection.getOrCreateKotlinClass(PlaybackError$StreamNotFound.class),
                    Reflection.getOrCreateKotlinClass(PlaybackError$SubscriptionExpired.class),
                    Reflection.getOrCreateKotlinClass(PlaybackError$TimeshiftCacheUnavailable.class),
                    Reflection.getOrCreateKotlinClass(PlaybackError$TooManyReconnects.class),
                    Reflection.getOrCreateKotlinClass(PlaybackError$UnsupportedFormat.class)
                }, new KSerializer[]{
                    PlaybackError$AuthenticationFailed.INSTANCE.serializer(),
                    PlaybackError$Cancelled.INSTANCE.serializer(),
                    PlaybackError$CatchupUnavailable.INSTANCE.serializer(),
                    PlaybackError$ConnectionLimitBlocked.INSTANCE.serializer(),
                    PlaybackError$ConnectionLimitBlockedAfterNetworkChange.INSTANCE.serializer(),
                    PlaybackError$ConnectionLimitReached.$serializer.INSTANCE,
                    PlaybackError$DecoderFailure.$serializer.INSTANCE,
                    PlaybackError$NetworkTimeout.INSTANCE.serializer(),
                    PlaybackError$ProviderMaintenance.$serializer.INSTANCE,
                    PlaybackError$ProviderRefused.$serializer.INSTANCE,
                    PlaybackError$ProviderStreamBroken.INSTANCE.serializer(),
                    PlaybackError$ProviderUnreachable.$serializer.INSTANCE,
                    PlaybackError$StreamNotFound.INSTANCE.serializer(),
                    PlaybackError$SubscriptionExpired.$serializer.INSTANCE,
                    PlaybackError$TimeshiftCacheUnavailable.INSTANCE.serializer(),
                    PlaybackError$TooManyReconnects.$serializer.INSTANCE,
                    PlaybackError$UnsupportedFormat.$serializer.INSTANCE
                });
            default:
                // Reached for every kind but 22. The message carries the kind, so a wrongly built
                // instance can be traced from the exception.
                throw new IllegalArgumentException("f23 case " + kind);
        }
    }
}
