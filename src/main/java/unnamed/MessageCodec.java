package unnamed;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.Base64;
import java.util.Map;
import java.util.Set;

/**
 * Decodes length-prefixed JSON frames whose top-level key names the message type.
 */
public final class MessageCodec {

    public static byte[] decodeBase64Field(ReadOnlyJsonObject object, String name) throws MalformedMessageException {
        // Uses the basic Base64 alphabet. Invalid input throws IllegalArgumentException rather
        // than MalformedMessageException.
        byte[] decoded = Base64.getDecoder().decode(getStringField(object, name));
        decoded.getClass();
        return decoded;
    }

    /**
     * A missing field is malformed. A non-number, or a value outside the int range, throws
     * NumberFormatException instead.
     */
    public static int readMaxPayloadVersion(ReadOnlyJsonObject object) throws MalformedMessageException {
        JsonNode element = (JsonNode) object.get("maxPayloadVersion");
        if (element == null) {
            throw MalformedMessageException.INSTANCE;
        }
        JsonPrimitiveNode primitive = JsonNodes.asPrimitive(element);
        long j;
        try {
            j = JsonNodes.toLong(primitive);
        } catch (JsonNumberException e) {
            throw new NumberFormatException(e.getMessage());
        }
        if (-2147483648L <= j && j <= 2147483647L) {
            return (int) j;
        }
        throw new NumberFormatException(primitive.content() + " is not an Int");
    }

    public static ProtocolMessage readMessage(ChannelInputStream input) throws IOException, IncompleteMessageException, MalformedMessageException {
        DataInputStream dataStream = new DataInputStream(input);
        int length;
        try {
            // readInt is big-endian. Running out of bytes here or partway through the body is
            // reported as incomplete, not malformed.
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
        ReadOnlyJsonObject parsed = JsonNodes.asObject(JsonCodec.DEFAULT.parseToElement(new String(buffer, Charsets.DEFAULT)));
        Set<Map.Entry<String, JsonNode>> entries = parsed.content.entrySet();
        // Only the first entry is examined. An empty object, or a type not handled below, is
        // malformed.
        Map.Entry<String, JsonNode> entry = (Map.Entry) CollectionUtil.firstOrNull(entries);
        if (entry != null) {
            String type = (String) entry.getKey();
            ReadOnlyJsonObject object = JsonNodes.asObject((JsonNode) entry.getValue());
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

    public static String getStringField(ReadOnlyJsonObject object, String name) throws MalformedMessageException {
        JsonNode element = (JsonNode) object.get(name);
        if (element != null) {
            // An absent field, or one whose content is null, is malformed.
            String content = JsonNodes.asPrimitive(element).content();
            if (content != null) {
                return content;
            }
        }
        throw MalformedMessageException.INSTANCE;
    }
}
