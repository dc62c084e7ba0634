package unnamed;

import java.util.ArrayList;
import java.util.List;

/** OkHttp's Headers.Builder as Coil's cache response names it (the int is R8's default mask). */
public final class HeaderListBuilder {
    private final List<String> namesAndValues = new ArrayList<>(20);

    public HeaderListBuilder(int defaults) {
    }

    /** Adds a header without checking its characters; the value is trimmed (addLenient). */
    public HeaderListBuilder addLenient(String name, String value) {
        namesAndValues.add(name);
        namesAndValues.add(value.trim());
        return this;
    }

    public HeaderList build() {
        return new HeaderList(namesAndValues.toArray(new String[0]));
    }
}
