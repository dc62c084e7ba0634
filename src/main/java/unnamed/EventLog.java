package unnamed;

/** The delete step of a provider's removal (ProviderQuery kind 5): runs the statement for the provider and gives how many rows went. */
public final class EventLog {
    private EventLog() {
    }

    public static int executeDelete(Database database, String providerId, String sql) {
        database.execute(sql, QueryArgs.args(providerId));
        return (int) database.changes();
    }
}
