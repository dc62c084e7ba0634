package unnamed;

/** Room's AutoClosingRoomOpenHelper under its R8 name (no members are called). */
public abstract class xr {
}
