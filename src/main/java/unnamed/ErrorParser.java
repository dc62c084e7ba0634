/*
 * Turns failure descriptions into FetchError values from two sources: a JSON object with a code
 * field, and a thrown exception. fromJson returns null rather than throwing for null or blank
 * input, unparsable JSON, a missing code or an unknown code. fromThrowable never returns null and
 * falls back to OtherFailure. Both paths produce the same family of failure types, so a code
 * string and the matching exception end in the same result; for example, http-status and
 * EpgHttpException both give HttpFailure.
 */
package unnamed;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.concurrent.CancellationException;

public final class ErrorParser {
    public static FetchError fromJson(String errorJson) {
        FetchError result = null;
        Object errorResult = null;
        // Null or blank input skips parsing and returns null.
        if (errorJson != null && !StringUtil.isBlank(errorJson)) {
            Object errorObj;
            try {
                // Any exception from here on is caught below and turns the whole result into null:
                // malformed JSON, a top-level value that is not an object, or a text, code, status
                // or parsed field that is not a primitive.
                kotlinx.serialization.json.JsonObject jsonObj = kotlinx.serialization.json.JsonElementKt.getJsonObject(kotlinx.serialization.json.Json.Default.parseToJsonElement(errorJson));
                String message;
                kotlinx.serialization.json.JsonElement textElement = (kotlinx.serialization.json.JsonElement) jsonObj.get("text");
                // A missing text field, or a JSON null there, gives an empty message; the parser,
                // other, network and too-many-resumes failures carry that message.
                if (textElement == null || (message = kotlinx.serialization.json.JsonElementKt.getContentOrNull(kotlinx.serialization.json.JsonElementKt.getJsonPrimitive(textElement))) == null) {
                    message = "";
                }
                String code;
                kotlinx.serialization.json.JsonElement codeElement = (kotlinx.serialization.json.JsonElement) jsonObj.get("code");
                if (codeElement != null) {
                    code = kotlinx.serialization.json.JsonElementKt.getContentOrNull(kotlinx.serialization.json.JsonElementKt.getJsonPrimitive(codeElement));
                } else {
                    code = null;
                }
                if (code != null) {
                    // Shared by the http-status and too-many-resumes branches; it stays 0 when the
                    // extra field is absent, null or not an integer string.
                    int number = 0;
                    // Each case re-checks the exact string with equals, so a different code that
                    // happens to share a case's hash falls to errorObj = null like any unknown
                    // code.
                    switch (code.hashCode()) {
                        case -1548612125:
                            if (code.equals("offline")) {
                                errorObj = NoNetworkFailure.INSTANCE;
                                break;
                            }
                            errorObj = null;
                            break;
                        case -1313911455:
                            if (code.equals("timeout")) {
                                errorObj = TimeoutFailure.INSTANCE;
                                break;
                            }
                            errorObj = null;
                            break;
                        case -995410913:
                            if (code.equals("parser")) {
                                errorObj = new XmltvUnreadableFailure(message);
                                break;
                            }
                            errorObj = null;
                            break;
                        case -686622297:
                            if (code.equals("no-source")) {
                                errorObj = NoSourceFailure.INSTANCE;
                                break;
                            }
                            errorObj = null;
                            break;
                        case -419690281:
                            if (code.equals("http-status")) {
                                // Example: code http-status with status "503" yields
                                // HttpFailure(503), and a bare JSON number 503 works too, since
                                // only the primitive's content is read; a status of "abc" yields
                                // HttpFailure(0).
                                kotlinx.serialization.json.JsonElement statusElement = (kotlinx.serialization.json.JsonElement) jsonObj.get("status");
                                if (statusElement != null) {
                                    String statusText = kotlinx.serialization.json.JsonElementKt.getContentOrNull(kotlinx.serialization.json.JsonElementKt.getJsonPrimitive(statusElement));
                                    if (statusText != null) {
                                        Integer status = StringUtils.toIntOrNull(statusText);
                                        if (status != null) {
                                            number = status;
                                        }
                                    }
                                }
                                errorObj = new HttpFailure(number);
                                break;
                            }
                            errorObj = null;
                            break;
                        case 7910499:
                            if (code.equals("no-programmes")) {
                                errorObj = EmptyFileFailure.INSTANCE;
                                break;
                            }
                            errorObj = null;
                            break;
                        case 106069776:
                            if (code.equals("other")) {
                                errorObj = new OtherFailure(message);
                                break;
                            }
                            errorObj = null;
                            break;
                        case 476588369:
                            if (code.equals("cancelled")) {
                                errorObj = AbortedFailure.INSTANCE;
                                break;
                            }
                            errorObj = null;
                            break;
                        case 1235256401:
                            if (code.equals("too-many-resumes")) {
                                // The parsed count comes from the parsed field with the same 0
                                // fallback and is paired with the text message.
                                kotlinx.serialization.json.JsonElement parsedElement = (kotlinx.serialization.json.JsonElement) jsonObj.get("parsed");
                                if (parsedElement != null) {
                                    String parsedText = kotlinx.serialization.json.JsonElementKt.getContentOrNull(kotlinx.serialization.json.JsonElementKt.getJsonPrimitive(parsedElement));
                                    if (parsedText != null) {
                                        Integer parsed = StringUtils.toIntOrNull(parsedText);
                                        if (parsed != null) {
                                            number = parsed;
                                        }
                                    }
                                }
                                errorObj = new ParserAbortedFailure(message, number);
                                break;
                            }
                            errorObj = null;
                            break;
                        case 1843485230:
                            if (code.equals("network")) {
                                errorObj = new NetworkFailure(message);
                                break;
                            }
                            errorObj = null;
                            break;
                        default:
                            errorObj = null;
                            break;
                    }
                } else {
                    errorObj = null;
                }
            } catch (Throwable t) {
                // Wrapping the throwable in Result.Failure lets the check below discard it, so a
                // parse error returns null instead of propagating.
                errorObj = new kotlin.Result.Failure(t);
            }
            if (!(errorObj instanceof kotlin.Result.Failure)) {
                errorResult = errorObj;
            }
            // Reached only for non-blank input; errorResult is still null when parsing failed or
            // no code matched.
            result = (FetchError) errorResult;
        }
        return result;
    }

    /**
     * Checks run from most specific to most general; SocketTimeoutException is tested before
     * IOException because it is an IOException subclass and would otherwise become a network
     * failure.
     */
    public static FetchError fromThrowable(Throwable th, kotlin.jvm.functions.Function0<Boolean> hasNetwork) {
        if (th instanceof EpgHttpException) {
            int iValue = ((EpgHttpException) th).statusCode;
            return new HttpFailure(iValue);
        }
        if (th instanceof NoProgrammesException) {
            return EmptyFileFailure.INSTANCE;
        }
        // The parsed count and text come from the exception's fields, matching the
        // too-many-resumes JSON case.
        if (th instanceof ResumeLimitException) {
            int iValue = ((ResumeLimitException) th).parsedCount;
            String message = ((ResumeLimitException) th).text;
            return new ParserAbortedFailure(message, iValue);
        }
        // A null exception message becomes an empty string.
        if (th instanceof XmltvParseException) {
            String errorMessage;
            String message2 = th.getMessage();
            if (message2 != null) {
                errorMessage = message2;
            } else {
                errorMessage = "";
            }
            return new XmltvUnreadableFailure(errorMessage);
        }
        // CancellationException and its subclasses map to AbortedFailure, as the cancelled JSON
        // code does.
        if (th instanceof CancellationException) {
            return AbortedFailure.INSTANCE;
        }
        if (th instanceof SocketTimeoutException) {
            return TimeoutFailure.INSTANCE;
        }
        if (th instanceof IOException) {
            // The supplier is invoked only for IOExceptions. When it returns true the result is
            // NoNetworkFailure and the message is ignored. Otherwise NetworkFailure carries the
            // message or, if that is null, the simple class name; e.g. an UnknownHostException
            // without a message gives NetworkFailure("UnknownHostException").
            boolean zBooleanValue = ((Boolean) hasNetwork.invoke()).booleanValue();
            String message3 = th.getMessage();
            String errorMessage2;
            if (zBooleanValue) {
                return NoNetworkFailure.INSTANCE;
            }
            if (message3 != null) {
                errorMessage2 = message3;
            } else {
                errorMessage2 = th.getClass().getSimpleName();
            }
            return new NetworkFailure(errorMessage2);
        }
        // Anything else, including other RuntimeExceptions and Errors, becomes OtherFailure with
        // toString, which holds the class name and any message.
        String message4 = th.toString();
        return new OtherFailure(message4);
    }
}
