package unnamed;

import android.content.SharedPreferences;

public final class CatalogSyncCoroutine extends AbstractSizedNode implements rx1 {
    public final int kind;
    public final Object receiver;
    public final Object argument;
    public final boolean flag;

    public CatalogSyncCoroutine(w80 refresher, String str, boolean z, ho0 continuation) {
        super(2, continuation);
        this.kind = 0;
        this.receiver = refresher;
        this.argument = str;
        this.flag = z;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        nq0 scope = (nq0) obj;
        ho0 continuation = (ho0) obj2;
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
    public final ho0 p(ho0 continuation, Object obj) {
        switch (this.kind) {
            case 0:
                return new CatalogSyncCoroutine((w80) this.receiver, (String) this.argument, this.flag, continuation);
            default:
                return new CatalogSyncCoroutine(this.flag, (MutableProperty) this.receiver, (SharedPreferences) this.argument, continuation);
        }
    }

    @Override
    public final Object r(Object obj) {
        switch (this.kind) {
            case 0:
                MiscUtils.throwIfFailure(obj);
                w80 refresher = (w80) this.receiver;
                String str = (String) this.argument;
                refresher.i(str, j80.a);
                refresher.f.put(str, Boolean.valueOf(this.flag));
                if (refresher.g == null) {
                    refresher.g = p57.U(refresher.b, null, null, new p80(refresher, null, 0), 3);
                }
                refresher.a.j.e("catalog-refresh-yield", lc4.m("Katalog-Aktualisierung zurückgestellt: ", str), null);
                return UnitValue.INSTANCE;
            default:
                MiscUtils.throwIfFailure(obj);
                if (this.flag) {
                    ((MutableProperty) this.receiver).setValue(Boolean.FALSE);
                    TvMainScreen.markTvWelcomeDone((SharedPreferences) this.argument);
                }
                return UnitValue.INSTANCE;
        }
    }

    public CatalogSyncCoroutine(boolean z, MutableProperty property, SharedPreferences sharedPreferences, ho0 continuation) {
        super(2, continuation);
        this.kind = 1;
        this.flag = z;
        this.receiver = property;
        this.argument = sharedPreferences;
    }
}
