package unnamed;

import java.io.IOException;

/** media3's Loader.Loadable: a load that a loader runs on its thread and may cancel. */
public interface Loadable {
    void cancelLoad();

    void load() throws IOException;
}
