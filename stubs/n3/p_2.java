// Stand-in for the Play services client framework (not served here): telemetry data, a config version
// and the method invocations it reports.
package n3;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class p_2 implements Parcelable {
    public final int a;
    /**
     * Holds method invocations as plain strings, where Play services' TelemetryData holds
     * MethodInvocation objects.
     */
    public final List<String> b;

    public p_2(int telemetryConfigVersion, List<String> methodInvocations) {
        this.a = telemetryConfigVersion;
        this.b = methodInvocations;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(a);
        dest.writeStringList(b);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<p_2> CREATOR = new Creator<p_2>() {
        @Override
        public p_2 createFromParcel(Parcel source) {
            return new p_2(source.readInt(), source.createStringArrayList());
        }

        @Override
        public p_2[] newArray(int size) {
            return new p_2[size];
        }
    };
}
