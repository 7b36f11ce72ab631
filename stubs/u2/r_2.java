// Stand-in for a Google Mobile Ads internal (not served here): where flag values are read.
package u2;

import v3.wl;

public final class r_2 {
    public static final r_2 d = new r_2();

    public final Flags c = new Flags();

    public static final class Flags {
        public Object a(wl flag) {
            return flag.g();
        }
    }
}
