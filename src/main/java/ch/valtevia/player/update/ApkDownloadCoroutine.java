/*
 * Runs one APK download as a Kotlin suspend lambda that takes a coroutine scope and a
 * continuation. invoke builds a fresh instance bound to the scope through create, then runs
 * invokeSuspend. invokeSuspend streams the entry's URL into the given file through
 * UpdateManager.downloadAndHash, with a progress callback built from the manager, manifest and
 * entry. The SHA-256 hex string or the caught failure comes back through ResultBox.
 */
package ch.valtevia.player.update;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import unnamed.ComposeContentLambda;
import unnamed.CoroutineUtils;
import unnamed.ResultBox;

public final class ApkDownloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set only by create; an instance built directly through the constructor leaves it null.
     */
    public Object scope;
    public final UpdateManager manager;
    public final File file;
    public final UpdateManifest.ApkEntry apkEntry;
    public final UpdateManifest manifest;

    public ApkDownloadCoroutine(UpdateManager updateManager, File file, UpdateManifest.ApkEntry apkEntry, UpdateManifest updateManifest, Continuation continuation) {
        super(2, continuation);
        this.manager = updateManager;
        this.file = file;
        this.apkEntry = apkEntry;
        this.manifest = updateManifest;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope coroutineScope = (CoroutineScope)p1;
        // create copies the captured fields into a new instance, so the object that was launched
        // only serves as a template for each run.
        ApkDownloadCoroutine continuationApkDownloadCoroutine = (ApkDownloadCoroutine)create(coroutineScope, (Continuation) p2);
        return continuationApkDownloadCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ApkDownloadCoroutine coroutine = new ApkDownloadCoroutine(manager, file, apkEntry, manifest, continuation);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        CoroutineUtils.throwIfFailure(obj);
        // Download errors are wrapped into the result instead of being thrown.
        Object result;
        try {
            // The callback receives the bytes read so far and the announced total, or null when
            // the server sent no usable length.
            result = UpdateManager.downloadAndHash(file, apkEntry.url, new ComposeContentLambda(manager, manifest, apkEntry, 28));
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        return ResultBox.of(result);
    }
}
