/*
 * Turns each PackageInstaller result broadcast into an event on the shared statusEvents flow. On
 * success it records the install time in the "update" preferences and tries to relaunch the app.
 * When the user must confirm, it starts the system dialog taken from EXTRA_INTENT. An aborted
 * session becomes CANCELLED, and every other status becomes a failure carrying the installer's
 * message or the status code.
 */
package ch.valtevia.player.update;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.util.Log;

import kotlinx.coroutines.flow.MutableSharedFlow;

import unnamed.FormatUtils;
import unnamed.InstallConfirmationRequired;
import unnamed.InstallFailure;
import unnamed.InstallResult;
import unnamed.UpdateInstallReceiverCompanion;
import unnamed.jz4;
import unnamed.kz4;
import unnamed.ng5;
import unnamed.vh6;

/**
 * Broadcast-Empfänger für den PackageInstaller-Abschluss.
 *
 * Der Installer sendet hier seinen STATUS-Code; die Ergebnisse gehen an
 * {@link #statusEvents}.
 *
 * Im Status STATUS_PENDING_USER_ACTION steht der Intent des
 * System-Installer-Dialogs in EXTRA_INTENT und wird hier gestartet.
 */
public final class UpdateInstallReceiver extends BroadcastReceiver {
    public static final UpdateInstallReceiverCompanion Companion = new UpdateInstallReceiverCompanion();

    /** Ergebnis-Stream für die UI. */
    public static final MutableSharedFlow statusEvents = ng5.a(4, 4, null);

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A missing status extra defaults to STATUS_FAILURE, which lands in the default branch.
        int status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE);
        String message = intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE);
        switch (status) {
            case PackageInstaller.STATUS_SUCCESS: {
                // tryEmit does not suspend inside the receiver; its boolean result is ignored, so
                // an event can be dropped if the flow cannot take it.
                statusEvents.tryEmit(InstallResult.SUCCESS);
                // Zeitstempel der erfolgreichen Installation.
                context
                        .getSharedPreferences("update", Context.MODE_PRIVATE)
                        .edit()
                        .putLong("installed_at", System.currentTimeMillis())
                        .apply();
                // Die App nach der Installation neu starten, bevorzugt über den Leanback-Launcher.
                Intent launch = context.getPackageManager().getLeanbackLaunchIntentForPackage(context.getPackageName());
                // Falls back to the normal launcher intent when no leanback entry exists; if
                // neither exists, the app is simply not restarted.
                if (launch == null) {
                    launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                }
                if (launch != null) {
                    // NEW_TASK is required because the start comes from a receiver context rather
                    // than an activity.
                    launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    Object result;
                    try {
                        context.startActivity(launch);
                        result = vh6.a;
                    } catch (Throwable t) {
                        result = new jz4(t);
                    }
                    // The start result is checked afterwards; a non-null Throwable means the
                    // relaunch failed.
                    Throwable e = kz4.a(result);
                    if (e != null) {
                        // Kein Abbruch: die Installation ist bereits abgeschlossen.
                        Log.w("UpdateInstall", "Neustart nach Update nicht möglich", e);
                    }
                }
                break;
            }

            case PackageInstaller.STATUS_PENDING_USER_ACTION: {
                @SuppressWarnings("deprecation")
                Intent confirm = intent.getParcelableExtra(Intent.EXTRA_INTENT);
                if (confirm == null) {
                    // Without the confirmation intent the install cannot proceed, so a failure is
                    // reported.
                    statusEvents.tryEmit(new InstallFailure("Bestätigungsdialog fehlt"));
                } else {
                    confirm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        context.startActivity(confirm);
                        // Emitted only after the dialog actually started; a start failure reports
                        // InstallFailure instead.
                        statusEvents.tryEmit(InstallConfirmationRequired.INSTANCE);
                    } catch (Exception e) {
                        Log.w("UpdateInstall", "Installer-Dialog nicht startbar", e);
                        statusEvents.tryEmit(new InstallFailure(FormatUtils.concatString("Installer-Dialog nicht startbar: ", e.getMessage())));
                    }
                }
                break;
            }

            case PackageInstaller.STATUS_FAILURE_ABORTED:
                // Aborted sessions, such as the user declining the dialog, are reported as a
                // cancellation, not a failure.
                statusEvents.tryEmit(InstallResult.CANCELLED);
                break;

            default:
                // The installer's message is preferred; without one, the numeric status is
                // reported through FormatUtils.concatInt.
                statusEvents.tryEmit(new InstallFailure(message == null ? FormatUtils.concatInt("Status ", status) : message));
                break;
        }
    }
}
