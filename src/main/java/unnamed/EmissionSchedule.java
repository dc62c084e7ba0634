package unnamed;

/**
 * How a stream delivers its data (StreamPattern's classification): undetermined, continuous,
 * in bursts (BurstySchedule) or unstable.
 */
public abstract class EmissionSchedule {
}
