// Stand-in for a Google Mobile Ads internal (not served here): where the client api is found.
package u2;

public final class p_2 {
    public static final p_2 f = new p_2();

    public final n_2 b = new n_2();
}
