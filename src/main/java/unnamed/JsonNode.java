package unnamed;

/** kotlinx.serialization JsonElement: the base of the JSON tree nodes. */
public abstract class JsonNode {
}
