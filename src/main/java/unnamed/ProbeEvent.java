package unnamed;

/** What probing a source candidate found (helped, no help, returned). */
public abstract class ProbeEvent {
}
