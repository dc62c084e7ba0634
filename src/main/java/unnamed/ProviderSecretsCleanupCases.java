package unnamed;

/**
 * ProviderSecretsCleanup's stage 3 (a CacheController's reload into its flow and live value), moved out
 * unchanged (held out): CacheController (prepare, load, holder.flow, liveValue) is not in the tree, and
 * nothing in the tree creates the stage.
 */
final class ProviderSecretsCleanupCases {
    static Object apply2(ProviderSecretsCleanup cleanup, Object continuation) {
        ProviderSecretsCleanup task;
        switch (cleanup.stage) {
            default:
                task = new ProviderSecretsCleanup((CacheController)this.receiver, this.argument, (ValueSink)continuation, 3);
                task.invokeSuspend(UnitValue.INSTANCE);
        }
        return UnitValue.INSTANCE;
    }

    static Object invokeSuspend(ProviderSecretsCleanup cleanup, Object result) {
        switch (cleanup.stage) {
            default: {
                MiscUtils.throwIfFailure(result);
                CacheController controller = (CacheController)this.receiver;
                // prepare must run before load. The loaded value then goes to the flow first, then
                // to liveValue.
                controller.prepare();
                Object value = controller.load(this.argument);
                controller.holder.flow.setValue(value);
                controller.liveValue.setValue(value);
                return UnitValue.INSTANCE;
            }
        }
    }
}
