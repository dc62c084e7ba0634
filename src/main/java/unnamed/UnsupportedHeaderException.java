package unnamed;

/** A chunk header StreamDecoder can not take. */
public final class UnsupportedHeaderException extends Exception {
}
