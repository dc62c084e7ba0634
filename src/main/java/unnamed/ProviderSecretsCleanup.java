/*
 * Coroutine task whose stage picks one of four provider actions. Stage 0 launches a lifecycle task
 * on the manager's scope when the current channel's provider matches. Stage 1 clears a provider's
 * sync retry job, status, state-flow entry and preferences, and stage 2 deletes its stored secret.
 * Any other stage prepares a cache controller and loads a value into it. apply builds a fresh task
 * around the given continuation, with the same receiver, argument and stage, and runs its body at
 * once. invokeSuspend does the work without suspending and returns the unit value.
 */
package unnamed;

import android.content.Context;

import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Coroutine body shared by several provider actions; {@code stage} selects which one runs.
 */
public final class ProviderSecretsCleanup extends AbstractSizedNode implements Transform {
    public final int stage;
    public final Object receiver;
    public final Object argument;

    @Override
    public final Object apply2(Object continuation) {
        ProviderSecretsCleanup task;
        // Each case rebuilds the task with the receiver and argument cast to the types
        // invokeSuspend expects for that stage; stage 3 and any other value take the cache
        // controller path.
        switch (this.stage) {
            case 0:
                task = new ProviderSecretsCleanup((PlaybackManager)this.receiver, (String)this.argument, (Continuation)continuation, 0);
                task.invokeSuspend(UnitValue.INSTANCE);
                break;
            case 1:
                task = new ProviderSecretsCleanup((PlaybackManager)this.receiver, (String)this.argument, (Continuation)continuation, 1);
                task.invokeSuspend(UnitValue.INSTANCE);
                break;
            case 2:
                task = new ProviderSecretsCleanup((PlaybackManager)this.receiver, (String)this.argument, (Continuation)continuation, 2);
                task.invokeSuspend(UnitValue.INSTANCE);
                break;
            default:
                task = new ProviderSecretsCleanup((CacheController)this.receiver, this.argument, (Continuation)continuation, 3);
                task.invokeSuspend(UnitValue.INSTANCE);
        }

        return UnitValue.INSTANCE;
    }

    @Override
    public final Object apply(Object continuation) {
        return apply2(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.stage) {
            case 0: {
                MiscUtils.throwIfFailure(result);
                PlaybackManager manager = (PlaybackManager)this.receiver;
                Channel channel = manager.currentChannel;
                // Only react when the affected provider is the one currently in use.
                if (Objects2.equal(channel != null ? channel.providerId : null, (String)this.argument)) {
                    // With no current channel the comparison is made against null, so nothing
                    // launches unless the argument is also null.
                    CoroutineLaunchers.launch(manager.scope, null, null, new AppLifecycleTask(manager, null, 3), 3);
                }

                return UnitValue.INSTANCE;
            }
            case 1: {
                MiscUtils.throwIfFailure(result);
                ForecastCall syncManager = ((PlaybackManager)this.receiver).getEpgImporter();
                String provider = (String)this.argument;
                syncManager.getClass();
                // Removes the provider's retry job from the map and cancels it, so the retry is
                // stopped as well as forgotten.
                Job running = (Job)syncManager.getRetryJobs().remove(provider);
                if (running != null) {
                    running.cancel(null);
                }
                syncManager.syncStatus.remove(provider);
                MutableStateFlow importStates = (MutableStateFlow)syncManager.getStatesFlow();
                // Replaces the flow's value with a map that lacks the provider key, instead of
                // editing the current map in place.
                importStates.setValue(MapUtils.without(provider, (Map)importStates.getValue()));
                // Drops the provider's own preference entry together with its failure. and retry.
                // prefixed keys in a single edit.
                syncManager.getPrefs().edit().remove(provider)
                        .remove("failure.".concat(provider)).remove("retry.".concat(provider)).apply();
                return UnitValue.INSTANCE;
            }
            case 2: {
                MiscUtils.throwIfFailure(result);
                Context context = ((PlaybackManager)this.receiver).getContext();
                String provider = (String)this.argument;
                provider.getClass();
                // Removes only the provider's key from the provider-secrets preferences file,
                // which is opened in mode 0 (private).
                context.getSharedPreferences("provider-secrets", 0).edit().remove(provider).apply();
                return UnitValue.INSTANCE;
            }
            default: {
                MiscUtils.throwIfFailure(result);
                CacheController controller = (CacheController)this.receiver;
                // prepare must run before load. The loaded value then goes to the value first, then
                // to the target (pending).
                controller.prepare();
                Object value = controller.load(this.argument);
                controller.value.setValue(value);
                controller.pending.setValue(value);
                return UnitValue.INSTANCE;
            }
        }
    }

    /**
     * Passes arity 1 and the continuation to the base node; stage is kept for use by both apply
     * and invokeSuspend.
     */
    public ProviderSecretsCleanup(Object receiver, Object argument, Continuation continuation, int stage) {
        super(1, continuation);
        this.stage = stage;
        this.receiver = receiver;
        this.argument = argument;
    }
}
