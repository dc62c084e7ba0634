/*
 * Links a context and key to observers and a channel registry, and routes progress results to the
 * connection the registry holds for the key, either directly or by posting a task to the
 * registry's main handler. Which fields are set depends on the constructor used.
 */
package unnamed;

import android.content.Context;

public final class ChannelController implements Callback4 {
    public Object owner;
    public final Object context;
    public final Object key;
    public Object defaultState;
    public Object registry;
    public boolean started;

    public ChannelController(Context context, ChannelOptions key, ChannelOwner owner) {
        this.context = context;
        this.key = key;
        this.owner = owner;
        this.defaultState = new ChannelObserver(this, true);
        this.registry = new ChannelObserver(this, false);
    }

    /**
     * Uses the registry field as a ChannelRegistry and does nothing when no handler is registered
     * for this key.
     */
    public void onResult(ProgressInfo resultInfo) {
        ChannelRegistry registry = (ChannelRegistry)this.registry;
        ApiConnection channelState = (ApiConnection)registry.handlers.get((ChannelKey)this.key);
        if (channelState != null) {
            channelState.dispatch(resultInfo);
        }

    }

    @Override
    public void deliver(ProgressInfo resultInfo) {
        ChannelRegistry registry = (ChannelRegistry)this.registry;
        registry.mainHandler.post(new ResultTask(12, this, resultInfo, false));
    }

    public ChannelController(ChannelRegistry registry, ChannelContext context, ChannelKey key) {
        this.registry = registry;
        this.owner = null;
        this.defaultState = null;
        this.started = false;
        this.context = context;
        this.key = key;
    }

    /**
     * Here owner and registry stay null and started stays false.
     */
    public ChannelController(Context context) {
        this.context = context;
        this.key = ChannelKeys.DEFAULT;
        this.defaultState = ControllerDefaults.INITIAL_STATE;
    }
}
