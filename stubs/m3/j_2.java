// Stand-in for the Play services client framework (not served here): a call on a client's service that
// completes the task source.
package m3;

import android.os.RemoteException;

public interface j_2 {
    void a(Object client, Object taskSource) throws RemoteException;
}
