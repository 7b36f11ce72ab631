// Stand-in for the Play services client framework (not served here): told when a client fails to connect.
package m3;

public interface i_2 {
}
