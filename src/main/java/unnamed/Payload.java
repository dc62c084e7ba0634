package unnamed;

/** A timed payload (subtitle or metadata content). */
public interface Payload {
}
