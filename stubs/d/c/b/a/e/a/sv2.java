// Stand-in for the ads SDK's settings service: runs start-up in-process, no network.
package d.c.b.a.e.a;

import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

public class sv2 {
    private o1 listener;

    public void C0(o1 l) throws RemoteException {
        listener = l;
    }

    public void f2(yc creator) throws RemoteException {
    }

    /** Runs start-up now; the registered o1 marks the manager initialised. */
    public void c() throws RemoteException {
        if (listener != null) listener.a();
    }

    public void j0(String unitId, ObjectWrapper<?> context) throws RemoteException {
    }
}
