// Stand-in for the Play services client framework (not served here): a call, the features it needs and
// whether missing ones are resolved.
package m3;

public final class k_2<T> {
    public final j_2 a;
    public final boolean b;
    public final k3.d_2[] c;

    private k_2(j_2 call, boolean autoResolveMissingFeatures, k3.d_2[] features) {
        this.a = call;
        this.b = autoResolveMissingFeatures;
        this.c = features;
    }

    public static final class a_2<T> {
        public j_2 a;
        public boolean b = true;
        public k3.d_2[] c;

        public k_2<T> a() {
            return new k_2<>(a, b, c);
        }
    }
}
