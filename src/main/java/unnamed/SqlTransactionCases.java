package unnamed;

/**
 * SqlTransaction's variant 3 (a progress bar drawn at the state's fraction, Compose's DrawScope.drawRect by colour)
 * and its default (a relay session's age check against its settings' maxAgeSeconds), moved out unchanged (held out):
 * that draw and ReadSession's maxAgeSeconds are not in the tree, and nothing in the tree creates these variants.
 */
final class SqlTransactionCases {
    static Object apply2(SqlTransaction transaction, final Object o) {
        switch (transaction.variant) {
            case 3: {
                final ValueProvider valueProvider = (ValueProvider) this.payload;
                final Drawer drawer = (Drawer) o;
                // The fraction is clamped to 0..1, so 1.4 draws as 1.0 and -0.2 as 0.0.
                Drawer.drawRect(drawer, this.key, 0L, 0L, DelayUtils.coerceIn(((Number)valueProvider.getValue()).floatValue(), 0.0f, 1.0f), 118);
                return UnitValue.INSTANCE;
            }
            default: {
                // The difference is divided by 1e9 to turn nanoseconds into seconds. For example,
                // key 5,000,000,000 and o 2,000,000,000 give 3.0. That counts as too old only if
                // maxAgeSeconds is below 3, because equal is not greater.
                return (this.key - (long)o) / 1000000000.0 > ((ReadSession)this.payload).config.maxAgeSeconds;
            }
        }
    }
}
