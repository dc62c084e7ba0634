package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/** Room's IMultiInstanceInvalidationCallback: told, one way, which tables were invalidated. */
public interface StringArrayInterface extends IInterface {
    String DESCRIPTOR = androidx.room.IMultiInstanceInvalidationCallback.DESCRIPTOR;

    // onInvalidation
    void transactStrings(String[] tables) throws RemoteException;
}
