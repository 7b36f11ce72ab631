// Stand-in for the Play services client framework (not served here): a feature a service offers.
package k3;

public final class d_2 {
    public final String a;
    public final long b;

    public d_2(String name, long version) {
        this.a = name;
        this.b = version;
    }
}
