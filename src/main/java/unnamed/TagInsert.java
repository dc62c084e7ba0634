package unnamed;

import java.time.Instant;

import kotlin.Unit;

/** Adds a user tag after the existing ones (RowInsert kind 8 of the pairing snapshot). */
public final class TagInsert implements Transform {
    public final Label label;

    public TagInsert(Label label) {
        this.label = label;
    }

    @Override
    public final Object apply(Object obj) {
        ((SqlExecutor) obj).execute("INSERT INTO tag (id, name, symbol, sort_order, is_builtin, created_at)\nVALUES (?, ?, ?, (SELECT COALESCE(MAX(sort_order), 0) + 1 FROM tag), 0, ?)",
                QueryArgs.args(label.id, label.name, label.symbol, Instant.now().getEpochSecond()));
        return Unit.INSTANCE;
    }
}
