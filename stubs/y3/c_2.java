// Stand-in for the Play services client framework (not served here): parcel helpers' constants.
package y3;

public final class c_2 {
    /** Marks a parcelable written after its presence flag. */
    public static final int a = 1;
}
