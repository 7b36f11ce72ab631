// Stand-in for the Play services client framework (not served here): a proxy of a remote service.
package y3;

import android.os.IBinder;
import android.os.IInterface;

public class a_2 implements IInterface {
    public final IBinder i;
    public final String j;

    public a_2(IBinder remote, String descriptor) {
        this.i = remote;
        this.j = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return i;
    }
}
