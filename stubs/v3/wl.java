// Stand-in for a Google Mobile Ads internal (not served here): a flag of the SDK. The stand-in reads no
// remote config: a flag keeps its default until it is set.
package v3;

public final class wl {
    /** Whether ad loads may move to the background executor. */
    public static final wl d = new wl(Boolean.FALSE);

    private volatile Object value;

    public wl(Object value) {
        this.value = value;
    }

    public Object g() {
        return value;
    }

    public void set(Object value) {
        this.value = value;
    }
}
