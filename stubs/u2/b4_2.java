// Stand-in for a Google Mobile Ads internal (not served here): the size of an ad.
package u2;

public final class b4_2 {
    /** The size of a full-screen app-open ad. */
    public static b4_2 c() {
        return new b4_2();
    }
}
