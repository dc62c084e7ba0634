/*
 * Suspending lambda with two behaviours chosen by kind. Kind 0 marks a named catalog refresh as
 * deferred, records it as pending, makes sure a listener job exists and journals the deferral.
 * Kind 1 hides a welcome state and persists it as done when its flag is set. Calling i builds a
 * fresh copy bound to the given continuation through p, then runs that copy's body r with
 * UnitValue as the resumed result.
 */
package unnamed;

import android.content.SharedPreferences;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class CatalogSyncCoroutine extends AbstractSizedNode implements rx1 {
    /**
     * 0 when built by the refresher constructor and 1 when built by the MutableState constructor;
     * i, p and r all branch on it, and receiver and argument are cast to match.
     */
    public final int kind;
    public final Object receiver;
    public final Object argument;
    public final boolean flag;

    public CatalogSyncCoroutine(CatalogRefresher refresher, String str, boolean z, Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.receiver = refresher;
        this.argument = str;
        this.flag = z;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.kind) {
            case 0:
                CatalogSyncCoroutine coroutine = (CatalogSyncCoroutine) p(continuation, scope);
                UnitValue r = UnitValue.INSTANCE;
                coroutine.r(r);
                return r;
            default:
                CatalogSyncCoroutine coroutine2 = (CatalogSyncCoroutine) p(continuation, scope);
                UnitValue r2 = UnitValue.INSTANCE;
                coroutine2.r(r2);
                return r2;
        }
    }

    @Override
    public final Continuation p(Continuation continuation, Object obj) {
        switch (this.kind) {
            case 0:
                return new CatalogSyncCoroutine((CatalogRefresher) this.receiver, (String) this.argument, this.flag, continuation);
            default:
                return new CatalogSyncCoroutine(this.flag, (MutableState) this.receiver, (SharedPreferences) this.argument, continuation);
        }
    }

    @Override
    public final Object r(Object obj) {
        switch (this.kind) {
            case 0:
                // Rethrows when resumed with a failure result, before any state is touched.
                MiscUtils.throwIfFailure(obj);
                CatalogRefresher refresher = (CatalogRefresher) this.receiver;
                String str = (String) this.argument;
                // Deferred state and the pending flag are both keyed by the same catalog name.
                refresher.updateState(str, RefreshState.Deferred.INSTANCE);
                refresher.getPendingRefreshes().put(str, Boolean.valueOf(this.flag));
                // A new job is launched on the refresher's scope only when no listener is stored,
                // so repeated deferrals share one job.
                if (refresher.getListener() == null) {
                    refresher.setListener(p57.U(refresher.getScope(), null, null, new p80(refresher, null, 0), 3));
                }
                // The journal entry uses a fixed event key, with the catalog name appended to the
                // message text.
                refresher.getContainer().journal.log("catalog-refresh-yield", lc4.m("Katalog-Aktualisierung zurückgestellt: ", str), null);
                return UnitValue.INSTANCE;
            default:
                MiscUtils.throwIfFailure(obj);
                // With the flag false this branch does nothing but return UnitValue.
                if (this.flag) {
                    ((MutableState) this.receiver).setValue(Boolean.FALSE);
                    TvMainScreen.markTvWelcomeDone((SharedPreferences) this.argument);
                }
                return UnitValue.INSTANCE;
        }
    }

    public CatalogSyncCoroutine(boolean z, MutableState property, SharedPreferences sharedPreferences, Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.flag = z;
        this.receiver = property;
        this.argument = sharedPreferences;
    }
}
