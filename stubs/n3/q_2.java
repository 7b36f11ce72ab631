// Stand-in for the Play services client framework (not served here): a client that logs telemetry.
package n3;

public interface q_2 {
    f4.g_2<Void> d(p_2 data);
}
