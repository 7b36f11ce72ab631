// Stand-in for a Google Mobile Ads internal (not served here): the orientation an ad is requested for.
package u2;

public final class h4_2 {
    public final int a;

    public h4_2(int orientation) {
        this.a = orientation;
    }
}
