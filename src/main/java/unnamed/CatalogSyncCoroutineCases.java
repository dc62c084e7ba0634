package unnamed;

/**
 * CatalogSyncCoroutine's kind 0, moved out unchanged (held out): a catalog refresh that yields while
 * playback runs (CatalogRefresher under R8 names, w80). Its refresh state j80.a, the deferral listener p80
 * that restarts the pending refreshes and lc4.m are not in the tree; the built CatalogRefresher refreshes
 * during playback without a stream slot instead, and nothing in the tree creates this kind.
 */
final class CatalogSyncCoroutineCases {
    static CatalogSyncCoroutineCases create(CatalogSyncCoroutine coroutine, ho0 continuation) {
                return new CatalogSyncCoroutine((w80) this.receiver, (String) this.argument, this.flag, continuation);
    }

    public CatalogSyncCoroutine(w80 refresher, String str, boolean z, ho0 continuation) {
        super(2, continuation);
        this.kind = 0;
        this.receiver = refresher;
        this.argument = str;
        this.flag = z;
    }

    static Object invokeSuspend(CatalogSyncCoroutine coroutine, Object obj) {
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
    }
}
