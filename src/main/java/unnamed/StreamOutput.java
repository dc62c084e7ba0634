package unnamed;

/** The output a stream connection writes to. */
public interface StreamOutput {
}
