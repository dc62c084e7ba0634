package unnamed;

/** A private key's parameter set (R8 name): what BytesPayload refers to. */
public interface SenderAddress {
}
