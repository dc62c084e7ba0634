package unnamed;

/** The traversable node AutofillToggleAction mode 0 marks (R8 name): its flag and the targets it registers. */
public abstract class w24 implements qe6 {
    public boolean R1;
    public Targets Q1;

    /** The node's registered semantics targets (R8 member a adds one). */
    public interface Targets {
        void a(DrawScope2 target);
    }
}
