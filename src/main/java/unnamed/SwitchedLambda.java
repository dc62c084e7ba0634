package unnamed;

import ch.valtevia.player.pairing.BackupGroup;
import ch.valtevia.player.pairing.BackupProvider;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import kotlin.Unit;

// One-argument function whose body is picked by caseId; captured and extra hold the case's inputs.
public final class SwitchedLambda implements Transform {
    public final int caseId;
    public final Object captured;
    public final Object extra;

    public SwitchedLambda(int caseId, Object captured, Object extra) {
        this.caseId = caseId;
        this.captured = captured;
        this.extra = extra;
    }

    /**
     * Side-effect cases return Unit; the other cases return the value they compute.
     */
    @Override
    public final Object apply2(Object obj) {
        int caseId = this.caseId;
        Object captured = this.captured;
        Object extra = this.extra;
        Unit unit = Unit.INSTANCE;
        switch (caseId) {
            case 14: {
                SqlExecutor sqlExecutor3 = (SqlExecutor) obj;
                sqlExecutor3.getClass();
                sqlExecutor3.execute("UPDATE provider SET catalog_refresh_interval = ? WHERE id = ?", Objects2.listOf(new String[]{((RefreshInterval) captured).storageValue, (String) extra}));
                return unit;
            }
            case 19: {
                FetchError fetchError = (FetchError) captured;
                // The failure is stamped with the current time.
                return ImportRecord.copy((ImportRecord) obj, new FailureRecord((Instant) Objects.requireNonNull(Instant.now()), fetchError), (Instant) ((ChannelRef) extra).value, false, 1);
            }
        }
        // The other cases are held out (SwitchedLambdaCases); nothing in the tree creates them.
        throw new IllegalStateException("caseId " + caseId);
    }

    @Override
    public final Object apply(Object obj) {
        return apply2(obj);
    }
}
