/*
 * Lets an implementer store a single Callback and hand it back.
 */
package unnamed;

public interface CallbackHolder {


    void setCallback(Callback callback);

    Callback getCallback();
}
