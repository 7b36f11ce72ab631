// Stand-in for the Play services client framework (not served here): told when a client connects.
package m3;

public interface c_2 {
}
