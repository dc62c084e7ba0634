package unnamed;

/** The predicate the persistent lists remove elements by (kotlin's Function1 returning a Boolean). */
public interface TrackListEvent {
    Object test(Object element);
}
