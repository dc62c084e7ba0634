package unnamed;

/** media3 Player.PositionInfo (passed through by the copies). */
public final class PlayerPosition {
}
