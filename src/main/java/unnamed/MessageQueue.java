package unnamed;

import java.util.ArrayDeque;

/** A queue of pending messages. */
public final class MessageQueue extends ArrayDeque {
}
