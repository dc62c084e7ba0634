package unnamed;

/** How loading a source stands (LoadStalled …). */
public interface LoadState {
}
