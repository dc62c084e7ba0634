package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The connection under the name ProviderQuery, ProviderLoader and ProviderSyncer use: it is
 * SqlExecutor (which implements it), with the members they call.
 */
public interface Database {
    ArrayList queryRows(String sql, List args);

    Long queryLong(String sql, List args);

    void execute(String sql, List args);

    long changes();

    long changes2();
}
