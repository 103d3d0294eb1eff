/*
 * Binder stub whose behaviour depends on which constructor ran. Mode 1 attaches the given
 * descriptor and sends every accepted transaction to handleTransaction. Mode 0 casts itself to
 * SignInServiceInterface and decodes codes 3, 4, 6, 7, 8 and 9 from the parcel itself. In both
 * modes, codes above 0xFFFFFF go first to Binder's own onTransact, and smaller codes must carry
 * the interface token. Code 8 posts a SignInCallbackTask to the interface's handler, so that work
 * runs on the handler's thread rather than the binder thread.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public abstract class SignInServiceStub extends Binder implements IInterface {

    /**
     * Base version returns false, which onTransact passes back to the framework as an unhandled
     * transaction.
     */
    public boolean handleTransaction(int what, Parcel in, Parcel out) {
        return false;
    }

    /**
     * 0 from the no-argument constructor and 1 from the descriptor constructor; onTransact picks
     * its dispatch branch from this value.
     */
    public final int mode;

    public SignInServiceStub() {

        super();

        mode = 0;
    }

    public SignInServiceStub(String descriptor) {

        super();

        mode = 1;

        // Registering this object as the local interface for the descriptor lets
        // queryLocalInterface return it directly to in-process callers.
        attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {

        // The switch has only a default branch, so every mode returns this.
        switch (mode) {
            default:
                return this;
        }

    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {

        switch (mode) {

            default:
                boolean b = true;
                // Codes above 0xFFFFFF lie past LAST_CALL_TRANSACTION and are framework
                // transactions; Binder handles them first, and if it declines, control falls
                // through to handleTransaction.
                if (code > 0xFFFFFF) {
                    if (super.onTransact(code, data, reply, flags)) {

                        return b;
                    }
                } else {

                    // enforceInterface throws SecurityException when the caller's interface token
                    // differs from this binder's descriptor.
                    data.enforceInterface(getInterfaceDescriptor());
                }
                b = handleTransaction(code, data, reply);
                return b;
            case 0:
                boolean result = true;
                if (code > 0xFFFFFF) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return result;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }

                // Mode 0 only works when the concrete object is a SignInServiceInterface; any
                // other object makes this cast throw ClassCastException.
                SignInServiceInterface signInServiceInterfaceThis = ((SignInServiceInterface) this);

                switch (code) {
                    case 3:

                        SignInRequest signInRequest = (SignInRequest) ParcelHelper.read(data, SignInRequest.CREATOR);
                        SignInCredentials signInCredentials = (SignInCredentials) ParcelHelper.read(data, SignInCredentials.CREATOR);
                        ParcelHelper.checkEnd(data);

                        break;
                    case 4:

                        Status status1 = (Status) ParcelHelper.read(data, Status.CREATOR);
                        ParcelHelper.checkEnd(data);

                        break;
                    case 6:

                        Status status2 = (Status) ParcelHelper.read(data, Status.CREATOR);
                        ParcelHelper.checkEnd(data);

                        break;
                    case 7:

                        Status status3 = (Status) ParcelHelper.read(data, Status.CREATOR);
                        GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) ParcelHelper.read(data, GoogleSignInAccount.CREATOR);
                        ParcelHelper.checkEnd(data);

                        break;
                    case 8:

                        ParcelableResultPair parcelableResultPair = (ParcelableResultPair) ParcelHelper.read(data, ParcelableResultPair.CREATOR);
                        ParcelHelper.checkEnd(data);

                        // The decoded pair goes into a task tagged 9 and is posted to the handler,
                        // so the binder call returns without waiting for the task.
                        SignInCallbackTask signInCallbackTask = new SignInCallbackTask(9, signInServiceInterfaceThis, false, parcelableResultPair);

                        signInServiceInterfaceThis.handler.post(signInCallbackTask);

                        break;

                    case 9:

                        SignInEvent signInEvent = (SignInEvent) ParcelHelper.read(data, SignInEvent.CREATOR);
                        ParcelHelper.checkEnd(data);

                        break;
                    // Unknown codes return false without writing anything to the reply.
                    default:
                        return false;
                }
                // Every handled code writes a no-exception header, so the caller's readException
                // sees success.
                reply.writeNoException();

                return result;
        }

    }
}
