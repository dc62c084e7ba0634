package unnamed;

import androidx.collection.IntSet;

import java.util.List;

/** Compose's AndroidContentCaptureManager as its posted change check reads it (MultiTaskRunnable kind 2). */
public abstract class ContentCaptureHost {
    public OwnerView owner;
    /** The ids reported before. */
    public SharedSnapshot snapshot;
    public List pendingEvents;
    public long timestamp;
    public SignalChannel channel;
    public Object pendingAppear;
    public boolean pending;

    public abstract boolean hasChanges();

    public abstract IntSet currentIds();

    public abstract void sendAppearEvents(Object rootNode, Object appear);

    public abstract void sendEvents(IntSet ids);

    public abstract void flush();
}
