package unnamed;

import ch.valtevia.player.mpv.MpvPlayer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine an mpv callback's handler runs in (taken out of PlayerTask, its case 25): the
 * handler runs only while the core the callback came from is still the player's current one.
 */
public final class GenerationCheckedTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int generation;
    public final MpvPlayer player;
    public final Function0 onCurrent;

    public GenerationCheckedTask(int generation, MpvPlayer player, Function0 onCurrent, Continuation completion) {
        super(2, completion);
        this.generation = generation;
        this.player = player;
        this.onCurrent = onCurrent;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((GenerationCheckedTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // For case 25 the generation is carried over from label, so every copy checks against
        // the same generation.
        return new GenerationCheckedTask(generation, player, onCurrent, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // This body never suspends, so it runs to completion at the first call.
        ResultKt.throwOnFailure(result);
        // label carries the player generation this task was started for
        if (generation == player.generation) {
            onCurrent.invoke();
        }
        return Unit.INSTANCE;
    }
}
