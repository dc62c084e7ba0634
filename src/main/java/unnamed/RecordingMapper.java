package unnamed;

import java.util.Map;

/** RecordingFactory's companion under its R8 name: maps a recording row. */
public interface RecordingMapper {
    static RecordingFactory fromRow(Map row) {
        return RecordingFactory.fromRow(row);
    }
}
