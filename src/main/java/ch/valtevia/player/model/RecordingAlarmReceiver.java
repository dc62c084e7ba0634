package ch.valtevia.player.model;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.AppUtils;
import unnamed.BigIntegers;
import unnamed.ChainCleaner;
import unnamed.CoroutineBlock;
import unnamed.CoroutineUtils;
import unnamed.DispatcherSet;
import unnamed.IoDispatcher2;
import unnamed.JobHandle;
import unnamed.PlaybackManager;
import unnamed.ScopeDispatcher;
import unnamed.SharedHelpers;

/**
 * Handles the recording alarm asynchronously: the pending broadcast result is
 * handed to a coroutine together with the playback manager.
 */
public final class RecordingAlarmReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // These calls throw NullPointerException if context or intent is null.
        context.getClass();
        intent.getClass();
        // After onReceive returns, the broadcast stays pending until finish() is called on this
        // result, which is handed to the coroutine.
        BroadcastReceiver.PendingResult goAsync = goAsync();
        PlaybackManager service = AppUtils.instance.managerFor(context);
        // Each broadcast gets a fresh job, and the scope is not kept anywhere.
        JobHandle job = BigIntegers.newJob();
        IoDispatcher2 unused = DispatcherSet.shared;
        SharedHelpers.launch(CoroutineUtils.scopeOf(ChainCleaner.plus(job, ScopeDispatcher.instance)), null, null, new CoroutineBlock(service, goAsync, null, 11), 3);
    }
}
