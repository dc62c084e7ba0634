package unnamed;

/** Where probing the source candidates stands (Probing …). */
public abstract class ProbeState {
}
