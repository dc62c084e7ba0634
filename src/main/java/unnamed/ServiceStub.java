/*
 * Dispatches incoming Binder transactions to one of three handlers, fixed by state at
 * construction. Codes above 16777215 go first to Binder's own onTransact, and lower codes must
 * carry the interface descriptor. State 0 treats the object as SignInCallbacks and reads
 * parcelables for codes 3, 4, 6, 7, 8 and 9, posting a ResultTask for code 8. State 1 treats it as
 * a ServiceBinder and forwards one int for code 1. Any other state hands the call to
 * onCustomTransact.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public abstract class ServiceStub extends Binder implements IInterface {
    public final int state;

    /**
     * The descriptor constructor always selects state 2 and registers this object as the local
     * interface for that descriptor. The int constructor sets the state without attaching an
     * interface.
     */
    public ServiceStub(String descriptor) {
        this.state = 2;
        this.attachInterface(this, descriptor);
    }

    public ServiceStub(int state) {
        this.state = state;
    }

    @Override
    public final IBinder asBinder() {
        int state = this.state;
        return this;
    }

    /**
     * Hook for the default state; returning false tells Binder the code was not handled.
     */
    public boolean onCustomTransact(int i, Parcel parcel, Parcel parcel2) {
        return false;
    }

    @Override
    public final boolean onTransact(int what, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        boolean next = true;
        switch (state) {
            case 0:
                // If Binder declines a high code, dispatch continues for this state without the
                // descriptor check.
                if (what > 16777215) {
                    if (super.onTransact(what, parcel, reply, flags)) {
                        return true;
                    }
                }
                else {
                    parcel.enforceInterface(this.getInterfaceDescriptor());
                }
                // State 0 requires the concrete class to be SignInCallbacks, or the cast fails on
                // every transaction.
                SignInCallbacks serviceCallbacks = (SignInCallbacks) this;
                switch (what) {
                    case 3: {
                        final ProgressInfo progressInfo = (ProgressInfo) ParcelHelper.readParcelable(
                                parcel,
                                ProgressInfo.CREATOR
                        );
                        final SessionInfo sessionInfo = (SessionInfo) ParcelHelper.readParcelable(
                                parcel,
                                SessionInfo.CREATOR
                        );
                        // Each case reads its parcelables in the order they were written and then
                        // requires that no unread data remains.
                        ParcelHelper.enforceNoDataAvail(
                                parcel
                        );
                        break;
                    }
                    case 4: {
                        final Status status = (Status) ParcelHelper.readParcelable(
                                parcel,
                                Status.CREATOR
                        );
                        ParcelHelper.enforceNoDataAvail(
                                parcel
                        );
                        break;
                    }
                    case 6: {
                        final Status status = (Status) ParcelHelper.readParcelable(
                                parcel,
                                Status.CREATOR
                        );
                        ParcelHelper.enforceNoDataAvail(
                                parcel
                        );
                        break;
                    }
                    case 7: {
                        final Status status = (Status) ParcelHelper.readParcelable(
                                parcel,
                                Status.CREATOR
                        );
                        final GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) ParcelHelper.readParcelable(
                                parcel,
                                GoogleSignInAccount.CREATOR
                        );
                        ParcelHelper.enforceNoDataAvail(
                                parcel
                        );
                        break;
                    }
                    case 8: {
                        final ResultPayload resultPayload = (ResultPayload) ParcelHelper.readParcelable(parcel, ResultPayload.CREATOR);
                        ParcelHelper.enforceNoDataAvail(parcel);
                        // Code 8 wraps the payload in a ResultTask and posts it to the callbacks'
                        // handler instead of running it on the calling thread.
                        final ResultTask resultTask = new ResultTask(13, serviceCallbacks, resultPayload, false);
                        serviceCallbacks.handler.post(resultTask);
                        break;
                    }
                    case 9: {
                        final AccountPayload accountPayload = (AccountPayload) ParcelHelper.readParcelable(parcel, AccountPayload.CREATOR);
                        ParcelHelper.enforceNoDataAvail(parcel);
                        break;
                    }
                    // An unknown code returns false before any reply is written.
                    default:
                        return false;
                }
                // Each handled code in state 0 answers with a reply that holds only the
                // no-exception marker.
                reply.writeNoException();
                return true;

            case 1:
                if (what > 16777215) {
                    if (super.onTransact(what, parcel, reply, flags)) {
                        return true;
                    }
                }
                else {
                    parcel.enforceInterface(this.getInterfaceDescriptor());
                }
                final ServiceBinder serviceBinder = (ServiceBinder) this;
                // Any code other than 1 is refused in state 1.
                if (what != 1) {
                    return false;
                }
                // State 1 reads one int and throws BadParcelableException if any bytes remain,
                // before the listener sees the value; it writes no reply.
                final int int1 = parcel.readInt();
                final int version = ParcelVersion.CURRENT;
                final int dataAvail = parcel.dataAvail();
                if (dataAvail > 0) {
                    throw new BadParcelableException(MessageBuilder.concat("Parcel data not fully consumed, unread size: ", dataAvail));
                }
                serviceBinder.listener.onResult(int1);
                return true;

            default:
                if (what > 16777215) {
                    if (super.onTransact(what, parcel, reply, flags)) {
                        return next;
                    }
                }
                else {
                    parcel.enforceInterface(this.getInterfaceDescriptor());
                }
                // The subclass's onCustomTransact result decides whether the code counts as
                // handled.
                next = this.onCustomTransact(what, parcel, reply);
                return next;
        }
    }
}
