/*
 * Service stub that holds one object, passing the IObjectWrapper descriptor to its base.
 */
package unnamed;

public final class ObjectWrapper extends ServiceStub {

  public final Object wrappedObject;

  public ObjectWrapper(Object obj) {
    super("com.google.android.gms.dynamic.IObjectWrapper");
    this.wrappedObject = obj;
  }
}
