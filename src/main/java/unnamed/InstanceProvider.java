package unnamed;

/** javax.inject's Provider under the name the copies type it: a new or shared instance per get(). */
public interface InstanceProvider {
    Object get();
}
