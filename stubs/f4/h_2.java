// Stand-in for Play services tasks (not served here): the side of a task that completes it.
package f4;

public final class h_2<T> {
    public final g_2<T> a = new g_2<>();
}
