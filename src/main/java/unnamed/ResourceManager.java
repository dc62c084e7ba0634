package unnamed;

import androidx.compose.runtime.Composer;

/** stringResource under the name AppBarTitle calls. */
public final class ResourceManager {
    private ResourceManager() {}

    /** stringResource(id) (jn2.f0). */
    public static String stringResource(int id, Composer composer) {
        return jn2.f0(id, composer);
    }
}
