package unnamed;

/** bctls's local connection parameters (R8 name), as the negotiation copy compares them (no members are called). */
public class qt {
}
