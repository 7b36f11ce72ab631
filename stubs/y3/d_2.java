// Stand-in for the Play services client framework (not served here): the telemetry service's features.
package y3;

public final class d_2 {
    public static final k3.d_2 a = new k3.d_2("CLIENT_TELEMETRY", 1L);
    public static final k3.d_2[] b = {a};
}
