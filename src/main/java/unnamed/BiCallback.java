package unnamed;

/** A two-argument callback (a worker's listener): a kotlin Function2. */
public interface BiCallback extends kotlin.jvm.functions.Function2 {
}
