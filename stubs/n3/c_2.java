// Stand-in for the Play services client framework (not served here): a client's settings.
package n3;

public final class c_2 {
}
