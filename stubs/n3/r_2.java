// Stand-in for the Play services client framework (not served here): telemetry logging options.
package n3;

public final class r_2 {
    /** The name of the api whose telemetry is logged, or null. */
    public final String b;

    public r_2(String apiName) {
        this.b = apiName;
    }
}
