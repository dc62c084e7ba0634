package unnamed;

/** The record a ContentState carries (ServiceRegistry registers its encoder); no member is read. */
public abstract class ValueHolder2 {
}
