package unnamed;

/**
 * media3 VideoSize, as the video size listeners read it. Also (R8 merged) lambda kind 1: the derived-state
 * observer DependencyTracker keeps (Compose's DerivedStateObserver, whose start/done bodies are not in the tree).
 */
public class Updater {
    public int width;
    public int height;
    public int kind;
    public Object owner;

    public Updater() {
    }

    public Updater(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
