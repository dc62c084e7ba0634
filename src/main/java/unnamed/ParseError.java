package unnamed;

/** The problems M3uParser reports for a line. */
public enum ParseError {
    LineTooLong,
    EncodingFailure,
    OrphanURL,
    InvalidURL,
    MissingURL,
    MalformedEXTINF
}
