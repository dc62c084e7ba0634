/*
 * Checks a remote JSON manifest for a newer app build, picks the APK that matches this device's
 * ABIs and SDK level, downloads and hashes it, and hands it to the system package installer.
 * Progress is published as InstallState values on a StateFlow. Most entry points read that state
 * first and act only from a matching state, launching their work on the host scope. The three Job
 * fields keep at most one check, download and install running at a time. SharedPreferences under
 * "update" hold the last manifest, the last check time and an install timestamp that the
 * constructor logs and removes on the next start.
 */
package ch.valtevia.player.update;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInstaller;
import android.os.Build;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.serialization.KSerializer;

import unnamed.BuildersKt;
import unnamed.Charsets;
import unnamed.ChainCleaner;
import unnamed.CoroutineBlock;
import unnamed.ArrayUtils;
import unnamed.Checks;
import unnamed.ListUtils;
import unnamed.Settings2;
import unnamed.SessionState2;
import unnamed.StringUtil;
import unnamed.StringUtils;
import unnamed.Installing;
import unnamed.InstallState;
import unnamed.Checking;
import unnamed.Downloading;
import unnamed.ReadyToInstall;
import unnamed.UpToDate;
import unnamed.FailureReason;
import unnamed.UpdateFailed;
import unnamed.jz4;
import unnamed.Idle;
import unnamed.UpdateManagerCompanion;

public final class UpdateManager {

    public static final UpdateManagerCompanion Companion = new UpdateManagerCompanion();
    /**
     * Each of the three jobs is relaunched only when it is null or no longer active, so repeated
     * calls while one runs are ignored.
     */
    public Job checkJob;
    public Job downloadJob;
    public Job installJob;
    /**
     * Holds a ready install that was blocked because the app may not request package installs;
     * resumePendingInstall puts it back into the state.
     */
    public ReadyToInstall pendingInstall;
    public final Context context;
    public final CoroutineScope scope;
    public final Settings2 logger;
    /**
     * Version code of the running build; a manifest whose versionCode is at or below it counts as
     * up to date.
     */
    public final int versionCode;
    /**
     * Device ABIs in the order Build.SUPPORTED_ABIS lists them, which is the device's preference
     * order, so selectUpdate takes the earliest match.
     */
    public final List supportedAbis;
    public final int sdkVersion;
    public final SharedPreferences prefs;
    /**
     * Writable state; outside code gets the read-only view in state.
     */
    public final MutableStateFlow _state;
    public final StateFlow state;
    /**
     * Time of the last manifest check, or null if none was stored.
     */
    public final MutableStateFlow lastCheckFlow;
    public final StateFlow lastCheckState;

    public UpdateManager(Context context, CoroutineScope host, Settings2 settings2) {
        String[] strArr = Build.SUPPORTED_ABIS;
        List listAsList = ArrayUtils.asList(strArr);
        int SDK_INT = Build.VERSION.SDK_INT;
        this.context = context;
        this.scope = host;
        this.logger = settings2;
        this.versionCode = 388486;
        this.supportedAbis = listAsList;
        this.sdkVersion = SDK_INT;
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = context.getSharedPreferences("update", 0);
        this.prefs = sharedPreferences;
        MutableStateFlow mutableStateFlowImpl = StateFlowKt.MutableStateFlow(Idle.INSTANCE);
        this._state = mutableStateFlowImpl;
        this.state = FlowKt.asStateFlow(mutableStateFlowImpl);
        long j = sharedPreferences.getLong("last_check_at", 0L);
        // A stored 0, which is also the default when the key is missing, means no check has
        // happened yet and gives null.
        Instant instantOfEpochMilli = j > 0 ? Instant.ofEpochMilli(j) : null;
        MutableStateFlow mutableStateFlowImpl2 = StateFlowKt.MutableStateFlow(instantOfEpochMilli);
        this.lastCheckFlow = mutableStateFlowImpl2;
        this.lastCheckState = FlowKt.asStateFlow(mutableStateFlowImpl2);
        long j2 = sharedPreferences.getLong("installed_at", 0L);
        // A positive timestamp means an install finished before this start; the key is removed
        // first, so the log line is written only once.
        if (j2 > 0) {
            SharedPreferences.Editor editorEdit = sharedPreferences.edit();
            editorEdit.remove("installed_at");
            editorEdit.apply();
            Object objInstant = Instant.ofEpochMilli(j2);
            settings2.i("update-install", "installiert — läuft jetzt " + ("Build 20260927.1846 (versionCode 388486), Neustart " + objInstant));
        }
        // A manifest saved by an earlier check lets the state show a real result at once instead
        // of Idle until the next network check; decoding errors are caught into jz4 and treated
        // like no stored manifest.
        String string = sharedPreferences.getString("last_manifest", null);
        if (string != null) {
            Object objCreateFailure;
            try {
                UpdateManifest.Companion companion = UpdateManifest.Companion;
                objCreateFailure = (UpdateManifest) UpdateManifest.json.decodeFromString((KSerializer) companion.serializer(), string);
            } catch (Throwable th) {
                objCreateFailure = new jz4(th);
            }
            UpdateManifest storedManifest = (UpdateManifest) (objCreateFailure instanceof jz4 ? null : objCreateFailure);
            if (storedManifest != null) {
                mutableStateFlowImpl.setValue(selectUpdate(storedManifest));
            }
        }
        // Clears leftover downloads from earlier runs; no file is named to keep.
        deleteStaleDownloads(null);
    }

    // Downloads the file and returns its SHA-256 as lowercase hex.
    public static String downloadAndHash(File file, String str, kotlin.jvm.functions.Function2 composeContentLambda) throws IOException, NoSuchAlgorithmException {
        URLConnection uRLConnectionOpenConnection = new URL(str).openConnection();
        HttpURLConnection httpURLConnection = (HttpURLConnection) uRLConnectionOpenConnection;
        // Timeouts are in milliseconds: 15 s to connect and 30 s between reads.
        httpURLConnection.setConnectTimeout(15000);
        httpURLConnection.setReadTimeout(30000);
        httpURLConnection.setRequestProperty("User-Agent", "SamplePlayer/0.1.2 (20260927.1846)");
        try {
            int responseCode = httpURLConnection.getResponseCode();
            // Any status other than 200 fails here, before the target file is opened.
            if (responseCode != 200) {
                throw new IOException("HTTP " + responseCode);
            }
            long contentLengthLong = httpURLConnection.getContentLengthLong();
            int i = 0;
            // A content length of 0 or -1 (unknown) becomes null, which turns off the completeness
            // check below and reaches the progress callback as an unknown total.
            Long lValueOf = contentLengthLong > 0 ? Long.valueOf(contentLengthLong) : null;
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            InputStream inputStream = httpURLConnection.getInputStream();
            long j = 0;
            try {
                // Opens the file for overwrite, so an earlier file with the same name is replaced.
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                try {
                    // 256 KiB read buffer; each chunk is written to the file and fed to the
                    // digest, so the hash covers exactly the bytes saved.
                    byte[] bArr = new byte[262144];
                    long j2 = 0;
                    while (true) {
                        int i2 = inputStream.read(bArr);
                        if (i2 < 0) {
                            break;
                        }
                        fileOutputStream.write(bArr, 0, i2);
                        messageDigest.update(bArr, 0, i2);
                        j += (long) i2;
                        // Progress is reported every 512 KiB.
                        if (j - j2 >= 524288) {
                            // With full 256 KiB reads, the callback fires at 524288, 1048576 and
                            // 1572864 bytes and so on, and j2 remembers the last count that was
                            // reported.
                            composeContentLambda.invoke(Long.valueOf(j), lValueOf);
                            j2 = j;
                        }
                    }
                } catch (Throwable th) {
                    ChainCleaner.closeFinally(fileOutputStream, th);
                    throw th;
                }
                fileOutputStream.close();
            } catch (Throwable th) {
                ChainCleaner.closeFinally(inputStream, th);
                throw th;
            }
            inputStream.close();
            // Example: a server that announces 10000000 bytes but closes after 9000000 raises an
            // IOException here, after both streams are closed.
            if (lValueOf != null && j != lValueOf.longValue()) {
                throw new IOException("unvollständig: " + j + " von " + lValueOf + " Bytes");
            }
            // A final callback always reports the full count, because the 512 KiB threshold may
            // have skipped the last bytes.
            composeContentLambda.invoke(Long.valueOf(j), lValueOf);
            // Each of the 32 digest bytes becomes two lowercase hex digits with no separator, so
            // byte 0x0a gives "0a" and the whole string is 64 characters long.
            byte[] bArrDigest = messageDigest.digest();
            StringBuilder sb = new StringBuilder();
            StringBuilder sbAppend = sb.append("");
            int length = bArrDigest.length;
            int i3 = 0;
            while (i < length) {
                int i4 = i3 + 1;
                if (i4 > 1) {
                    sbAppend.append((CharSequence) "");
                }
                byte b = bArrDigest[i];
                sbAppend.append((CharSequence) String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1)));
                i3 = i4;
                i++;
            }
            sbAppend.append((CharSequence) "");
            String string = sb.toString();
            return string;
        } finally {
            // The connection is released on success and on every exception, including the HTTP
            // status error.
            httpURLConnection.disconnect();
        }
    }

    /**
     * Runs synchronously on the calling thread, so on Android it has to be called off the main
     * thread; HTTP errors, read failures and JSON decoding errors all propagate to the caller.
     */
    public static UpdateManifest fetchManifest() throws IOException {
        URLConnection uRLConnectionOpenConnection = new URL(manifestUrl()).openConnection();
        HttpURLConnection httpURLConnection = (HttpURLConnection) uRLConnectionOpenConnection;
        httpURLConnection.setConnectTimeout(10000);
        httpURLConnection.setReadTimeout(15000);
        // no-cache asks intermediate caches for a fresh copy, so a newly published manifest is
        // seen right away.
        httpURLConnection.setRequestProperty("Cache-Control", "no-cache");
        httpURLConnection.setRequestProperty("User-Agent", "SamplePlayer/0.1.2 (20260927.1846)");
        try {
            int responseCode = httpURLConnection.getResponseCode();
            if (responseCode != 200) {
                throw new IOException("HTTP " + responseCode);
            }
            InputStream inputStream = httpURLConnection.getInputStream();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, Charsets.UTF_8), 8192);
            String text;
            try {
                // Reads the whole body as UTF-8 text before decoding it; the reader is closed on
                // both the success and the failure path.
                text = SessionState2.readText(bufferedReader);
            } catch (Throwable th) {
                ChainCleaner.closeFinally(bufferedReader, th);
                throw th;
            }
            bufferedReader.close();
            UpdateManifest.Companion companion = UpdateManifest.Companion;
            return (UpdateManifest) UpdateManifest.json.decodeFromString((KSerializer) companion.serializer(), text);
        } finally {
            httpURLConnection.disconnect();
        }
    }

    // A debug system property may override the manifest URL if it starts with "http".
    public static String manifestUrl() {
        String systemProperty = ChainCleaner.getSystemProperty("debug.neverlag.updateurl");
        if (systemProperty != null) {
            // Whitespace is trimmed before the prefix check, and the trimmed value is what gets
            // returned; any other value falls back to the built-in URL.
            String string = StringUtil.trim(systemProperty).toString();
            String str = StringUtils.startsWith(string, "http", false) ? string : null;
            if (str != null) {
                return str;
            }
        }
        return "https://sampleplayer.example/downloads/firetv/version.json";
    }

    /**
     * Returns UpToDate when the manifest's versionCode is not above the running one, and
     * UpdateFailed with NoApkForDevice when no device ABI has an entry. It returns UpToDate again
     * when entries exist but none fits the SDK level, and otherwise ApkAvailableState with the
     * chosen ABI and entry.
     */
    public final InstallState selectUpdate(UpdateManifest manifest) {
        android.util.Pair pair;
        if (manifest.versionCode <= this.versionCode) {
            return new UpToDate(manifest);
        }
        // Manifest ABI keys must match the Build.SUPPORTED_ABIS names exactly for a lookup to hit.
        Map map = manifest.abis;
        Iterator it = this.supportedAbis.iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                UpdateManifest.ApkEntry apkEntry = (UpdateManifest.ApkEntry) map.get(next);
                pair = apkEntry != null ? new android.util.Pair((String) next, apkEntry) : null;
                if (pair != null) {
                    break;
                }
            } else {
                pair = null;
                break;
            }
        }
        if (pair == null) {
            // The detail text joins the device ABIs with "/", for example "arm64-v8a/armeabi-v7a".
            return new UpdateFailed(manifest, FailureReason.NoApkForDevice, ListUtils.joinToString(this.supportedAbis, "/", null, null, null, 62));
        }
        // First ABI whose APK also fits the device's SDK level.
        Iterator it2 = this.supportedAbis.iterator();
        android.util.Pair pair2 = null;
        while (it2.hasNext()) {
            Object next2 = it2.next();
            UpdateManifest.ApkEntry apkEntry2 = (UpdateManifest.ApkEntry) map.get(next2);
            android.util.Pair pair3 = null;
            if (apkEntry2 != null) {
                int i = this.sdkVersion;
                Integer num = apkEntry2.minSdk;
                // A null minSdk or maxSdk leaves that side open; on SDK 25, an entry with minSdk
                // 28 or with maxSdk 24 is skipped, while one with minSdk 21 and no maxSdk fits.
                if (num == null || i >= num.intValue()) {
                    Integer num2 = apkEntry2.maxSdk;
                    if (num2 != null && i > num2.intValue()) {
                        apkEntry2 = null;
                    }
                } else {
                    apkEntry2 = null;
                }
                if (apkEntry2 != null) {
                    pair3 = new android.util.Pair((String) next2, apkEntry2);
                }
            }
            if (pair3 != null) {
                pair2 = pair3;
                break;
            }
        }
        if (pair2 == null) {
            // Entries exist but none fits this SDK level, and this is reported as up to date
            // rather than as a failure.
            return new UpToDate(manifest);
        }
        return new ApkAvailableState(manifest, (String) pair2.first, (UpdateManifest.ApkEntry) pair2.second);
    }

    /**
     * Returns the manifest saved under "last_manifest", or null when none is saved or the saved
     * text no longer decodes.
     */
    public final UpdateManifest loadStoredManifest() {
        Object objCreateFailure;
        UpdateManifest updateManifest = null;
        String string = this.prefs.getString("last_manifest", null);
        if (string != null) {
            UpdateManifest.Companion companion = UpdateManifest.Companion;
            try {
                objCreateFailure = (UpdateManifest) UpdateManifest.json.decodeFromString((KSerializer) companion.serializer(), string);
            } catch (Throwable th) {
                objCreateFailure = new jz4(th);
            }
            if (!(objCreateFailure instanceof jz4)) {
                updateManifest = (UpdateManifest) objCreateFailure;
            }
        }
        return updateManifest;
    }

    /**
     * Starts at most one check: it returns early while a check job is active or while the state
     * shows a check, download or install in progress. The flag and the state seen here are passed
     * to UpdateCheckCoroutine, which decides what they change.
     */
    public final void checkForUpdate(boolean z) {
        if (StringUtil.isBlank(manifestUrl())) {
            return;
        }
        Job job = this.checkJob;
        if (job == null || !job.isActive()) {
            InstallState installState = (InstallState) this._state.getValue();
            if ((installState instanceof Checking) || (installState instanceof Downloading) || (installState instanceof Installing)) {
                return;
            }
            this.checkJob = BuildersKt.launch(this.scope, null, null, new UpdateCheckCoroutine(z, installState, this), 3);
        }
    }

    // Removes everything in the updates cache folder except the given file.
    public final void deleteStaleDownloads(File file) {
        File file2 = new File(this.context.getCacheDir(), "updates");
        // mkdirs makes sure the folder exists for later downloads; if listFiles returns null, for
        // example on an I/O error, nothing is deleted.
        file2.mkdirs();
        File[] fileArrListFiles = file2.listFiles();
        if (fileArrListFiles != null) {
            for (File file3 : fileArrListFiles) {
                if (!Checks.sameFile(file3, file)) {
                    file3.delete();
                }
            }
        }
    }

    /**
     * Hands an APK to PackageInstaller and returns once the session is committed; the install
     * outcome arrives later as a broadcast to UpdateInstallReceiver. Any I/O or session error is
     * thrown to the caller.
     */
    public final void installApk(File file) throws IOException {
        StringBuilder sb;
        Context context = this.context;
        PackageInstaller packageInstaller = context.getPackageManager().getPackageInstaller();
        Iterator it = packageInstaller.getMySessions().iterator();
        // Abandons every session this app still owns and ignores failures, so only the new session
        // remains open.
        while (it.hasNext()) {
            try {
                packageInstaller.abandonSession(((PackageInstaller.SessionInfo) it.next()).getSessionId());
            } catch (Throwable unused) {
            }
        }
        PackageInstaller.SessionParams sessionParams = new PackageInstaller.SessionParams(1);
        sessionParams.setAppPackageName(context.getPackageName());
        // The declared size is the file length, and the single entry written below uses the same
        // length.
        sessionParams.setSize(file.length());
        int sessionId = packageInstaller.createSession(sessionParams);
        PackageInstaller.Session sessionOpenSession = packageInstaller.openSession(sessionId);
        try {
            OutputStream outputStreamOpenWrite = sessionOpenSession.openWrite("sampleplayer.apk", 0L, file.length());
            try {
                FileInputStream fileInputStream = new FileInputStream(file);
                try {
                    ChainCleaner.copyTo(fileInputStream, outputStreamOpenWrite, 262144);
                } catch (Throwable th) {
                    ChainCleaner.closeFinally(fileInputStream, th);
                    throw th;
                }
                fileInputStream.close();
                // fsync flushes the written bytes to storage before the stream is closed.
                sessionOpenSession.fsync(outputStreamOpenWrite);
            } catch (Throwable th) {
                ChainCleaner.closeFinally(outputStreamOpenWrite, th);
                throw th;
            }
            outputStreamOpenWrite.close();
            Intent intent = new Intent(context, (Class<?>) UpdateInstallReceiver.class);
            intent.setAction("ch.valtevia.player.update.INSTALL_STATUS");
            // Using the session id as the request code gives each session its own PendingIntent.
            PendingIntent broadcast = PendingIntent.getBroadcast(context, sessionId, intent, 167772160);
            // The commit is reached only after the write stream has been closed, because
            // PackageInstaller refuses a commit while session streams are still open.
            sessionOpenSession.commit(broadcast.getIntentSender());
        } catch (Throwable th) {
            ChainCleaner.closeFinally(sessionOpenSession, th);
            throw th;
        }
        sessionOpenSession.close();
        sb = new StringBuilder("Installer-Sitzung ");
        sb.append(sessionId);
        sb.append(" übergeben (");
        sb.append(file.length());
        sb.append(" Bytes)");
        Log.i("UpdateManager", sb.toString());
    }

    /**
     * Acts only while the state is ApkAvailableState, and never starts a second download while one
     * is active; the download work itself is in UpdateDownloadCoroutine.
     */
    public final void startDownload() {
        Object value = this._state.getValue();
        ApkAvailableState apkAvailableState = value instanceof ApkAvailableState ? (ApkAvailableState) value : null;
        if (apkAvailableState != null) {
            Job job = this.downloadJob;
            if (job == null || !job.isActive()) {
                this.downloadJob = BuildersKt.launch(this.scope, null, null, new UpdateDownloadCoroutine(apkAvailableState, this), 3);
            }
        }
    }

    /**
     * Acts only from ReadyToInstall and only when no install job is running.
     */
    public final void requestInstall() {
        Object value = this._state.getValue();
        ReadyToInstall readyToInstall = value instanceof ReadyToInstall ? (ReadyToInstall) value : null;
        if (readyToInstall != null) {
            UpdateManifest updateManifest = readyToInstall.manifest;
            Job job = this.installJob;
            if (job == null || !job.isActive()) {
                // Without install permission, the state becomes UpdateFailed with
                // UnknownSourcesBlocked, and the ready install is parked in pendingInstall so that
                // resumePendingInstall can restore it later.
                if (!this.context.getPackageManager().canRequestPackageInstalls()) {
                    this.logger.i("update-install", "Build " + updateManifest.build + ": «Apps unbekannter Herkunft» aus — Installation nicht möglich");
                    this._state.setValue(new UpdateFailed(updateManifest, FailureReason.UnknownSourcesBlocked, null));
                    this.pendingInstall = readyToInstall;
                } else {
                    this.installJob = BuildersKt.launch(this.scope, null, null, new CoroutineBlock(this, readyToInstall, null, 26), 3);
                }
            }
        }
    }

    /**
     * Rebuilds the state from a manifest that is already known, preferring the one carried by an
     * UpdateFailed state and then the stored one, with Idle when neither exists. The forced check
     * follows and starts from this new state, but checkForUpdate still skips it if a check job is
     * active.
     */
    public final void refresh() {
        UpdateManifest updateManifest;
        Object value = this._state.getValue();
        UpdateFailed updateError = value instanceof UpdateFailed ? (UpdateFailed) value : null;
        if (updateError == null || (updateManifest = updateError.manifest) == null) {
            updateManifest = loadStoredManifest();
        }
        this._state.setValue(updateManifest != null ? selectUpdate(updateManifest) : Idle.INSTANCE);
        checkForUpdate(true);
    }

    /**
     * Restores the parked install only while the state is still a failure and the downloaded APK
     * is still on disk. pendingInstall is cleared so it is restored at most once; restoring only
     * sets ReadyToInstall again, and a later requestInstall repeats the permission check.
     */
    public final void resumePendingInstall() {
        ReadyToInstall readyToInstall = this.pendingInstall;
        if (readyToInstall != null && (this._state.getValue() instanceof UpdateFailed) && readyToInstall.apkFile.exists()) {
            this.pendingInstall = null;
            this._state.setValue(readyToInstall);
        }
    }
}
