package unnamed;

/** A subscriber a SubscriberRegistry holds while its effect is in the composition (SwitchedLambda case 7). */
public interface Subscriber {
}
