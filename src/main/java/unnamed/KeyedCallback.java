package unnamed;

import kotlin.Unit;

/** A row's click in the category choice (ItemContentLambda id 0): hands the row's key to the callback. */
public final class KeyedCallback implements ActionCompletion {
    public final int kind;
    public final Transform callback;
    public final String key;

    public KeyedCallback(int kind, Transform callback, String key) {
        this.kind = kind;
        this.callback = callback;
        this.key = key;
    }

    @Override
    public Object invoke() {
        callback.apply(key);
        return Unit.INSTANCE;
    }
}
