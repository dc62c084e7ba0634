package unnamed;

/** XMSS parameters (R8 name) that the XMSS state and key copies are built on. */
public abstract class HashParams {
}
