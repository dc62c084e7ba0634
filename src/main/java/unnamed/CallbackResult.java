package unnamed;

/** play-services' callback result (R8 name): the holder whose listener queue it drains. */
public class CallbackResult {
    public PlayerHolder holder;
}
