package unnamed;

/** HevcAvcAccessUnitParser's companion. */
public final class NalHelpers {
}
