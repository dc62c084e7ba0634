package unnamed;

/** play-services connection callbacks (BaseGmsClient): a marker the service connection and its binder stub share. */
public interface ServiceCallbacks {
}
