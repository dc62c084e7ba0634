package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Auf "ch.valtevia.player.THREAD_PROFILE" (auch per Shell-Broadcast) schreibt er alle Threads des
 * Prozesses mit Zustand und den obersten Stack-Eintraegen ins Log.
 */
public final class ThreadProfileReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        for (String line : profile()) {
            Log.i("neverlag-test", line);
        }
    }

    /** Eine Zeile je Thread, nach Name sortiert: "name [STATE] ← frame ← frame ← frame". */
    public static List<String> profile() {
        List<String> lines = new ArrayList<>();
        for (Map.Entry<Thread, StackTraceElement[]> entry : Thread.getAllStackTraces().entrySet()) {
            Thread thread = entry.getKey();
            StringBuilder sb = new StringBuilder(thread.getName()).append(" [").append(thread.getState()).append(']');
            StackTraceElement[] stack = entry.getValue();
            for (int i = 0; i < stack.length && i < 3; i++) {
                sb.append(" \u2190 ").append(stack[i]);
            }
            lines.add(sb.toString());
        }
        lines.sort(null);
        return lines;
    }
}
