/*
 * Decodes framed JSON signaling messages. readMessage reads a four-byte length and that many
 * bytes, parses them as one JSON object, and dispatches on its first key to build a hello,
 * challenge, offer or result message from the nested object. The field readers share one rule: a
 * missing field, or a string field holding JSON null, raises MalformedMessageException.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.Base64;
import java.util.Map;
import java.util.Set;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class MessageCodec {

    public static byte[] decodeBase64Field(JsonObject object, String name) throws MalformedMessageException {
        // Base64.getDecoder rejects text outside the standard alphabet with
        // IllegalArgumentException, which is not converted to MalformedMessageException.
        byte[] decoded = Base64.getDecoder().decode(getStringField(object, name));
        decoded.getClass();
        return decoded;
    }

    public static int readMaxPayloadVersion(JsonObject object) throws MalformedMessageException {
        JsonElement element = (JsonElement) object.get("maxPayloadVersion");
        if (element == null) {
            throw MalformedMessageException.INSTANCE;
        }
        JsonPrimitive primitive = JsonElementKt.getJsonPrimitive(element);
        long j;
        try {
            // A non-numeric value is rethrown as a new NumberFormatException carrying the same
            // message.
            j = JsonElementKt.getLong(primitive);
        } catch (NumberFormatException e) {
            throw new NumberFormatException(e.getMessage());
        }
        // The value is read as a long and narrowed only inside int range; for example 2147483648
        // fails with "2147483648 is not an Int".
        if (-2147483648L <= j && j <= 2147483647L) {
            return (int) j;
        }
        throw new NumberFormatException(primitive.getContent() + " is not an Int");
    }

    public static SignalingMessage readMessage(ChannelInputStream input) throws IOException, IncompleteMessageException, MalformedMessageException {
        DataInputStream dataStream = new DataInputStream(input);
        int length;
        try {
            // readInt consumes four bytes, big-endian. Running out of bytes here or in readFully
            // below raises IncompleteMessageException rather than the malformed one, so a short
            // frame stays distinguishable from a bad one.
            length = dataStream.readInt();
        }
        catch (EOFException e) {
            throw IncompleteMessageException.INSTANCE;
        }
        // Frames are length-prefixed; reject empty or oversized (> 1 MiB) payloads
        if (length <= 0 || length > 1048576) {
            throw MalformedMessageException.INSTANCE;
        }
        byte[] buffer = new byte[length];
        try {
            dataStream.readFully(buffer);
        } catch (EOFException e2) {
            throw IncompleteMessageException.INSTANCE;
        }
        JsonObject parsed = JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(new String(buffer, Charsets.DEFAULT)));
        Set<Map.Entry<String, JsonElement>> entries = parsed.entrySet();
        // Only the first entry is used: its key names the type and its value must be an object
        // holding the fields. Further entries are ignored, and an empty object or an unknown type
        // ends in MalformedMessageException.
        Map.Entry<String, JsonElement> entry = (Map.Entry) CollectionUtil.firstOrNull(entries);
        if (entry != null) {
            String type = (String) entry.getKey();
            JsonObject object = JsonElementKt.getJsonObject((JsonElement) entry.getValue());
            String version;
            switch (type) {

                case "hello":
                    version = getStringField(object, "device");
                    byte[] salt = decodeBase64Field(object, "publicKey");
                    int parsedValue = readMaxPayloadVersion(object);
                    return new HelloMessage(salt, version, parsedValue);

                case "challenge":
                    salt = decodeBase64Field(object, "salt");
                    byte[] publicKey = decodeBase64Field(object, "publicKey");
                    int maxVersion = readMaxPayloadVersion(object);
                    return new ChallengeMessage(salt, maxVersion, publicKey);

                case "offer":
                    version = getStringField(object, "mode");
                    salt = decodeBase64Field(object, "body");
                    return new OfferMessage(version, salt);

                case "result":
                    version = getStringField(object, "status");
                    String code = getStringField(object, "message");
                    return new ResultMessage(version, code);
            }
        }
        throw MalformedMessageException.INSTANCE;
    }

    public static String getStringField(JsonObject object, String name) throws MalformedMessageException {
        JsonElement element = (JsonElement) object.get(name);
        if (element != null) {
            // getContentOrNull yields null for a JSON null, which is treated the same as a missing
            // field.
            String content = JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(element));
            if (content != null) {
                return content;
            }
        }
        throw MalformedMessageException.INSTANCE;
    }
}
