/*
 * Handles the alarm broadcast off the main thread: goAsync keeps the broadcast open, and a task
 * launched on a new IO-dispatched scope receives the app graph's PlaybackManager together with
 * that pending result.
 */
package ch.valtevia.player.model;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import unnamed.AppGraph;
import unnamed.CoroutineBlock;
import unnamed.PlaybackManager;
import unnamed.SharedHelpers;

/**
 * Handles the recording alarm asynchronously: the pending broadcast result is
 * handed to a coroutine together with the playback manager.
 */
public final class RecordingAlarmReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // These getClass calls reject null arguments with a NullPointerException before any work
        // starts.
        context.getClass();
        intent.getClass();
        BroadcastReceiver.PendingResult goAsync = goAsync();
        PlaybackManager service = AppGraph.getGraph(context);
        // A fresh Job is made for each broadcast, so this work is tied to no other scope.
        Job job = JobKt.Job(null);
        SharedHelpers.launch(CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getIO())), null, null, new CoroutineBlock(service, goAsync, null, 11), 3);
    }
}
