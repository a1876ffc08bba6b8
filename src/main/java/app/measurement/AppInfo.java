/*
 * Carries the app's package name and optional version across a Parcel.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

/** Snapshot of the app sent with each measurement call: its package and, when asked for, its version. */
public final class AppInfo implements Parcelable {
    public final String packageName;
    public final String versionName;

    public AppInfo(String packageName, String versionName) {
        this.packageName = packageName;
        this.versionName = versionName;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in a fixed order that createFromParcel reads back in the same order;
        // either may be null, which writeString allows.
        dest.writeString(packageName);
        dest.writeString(versionName);
    }

    public static final Creator<AppInfo> CREATOR = new Creator<AppInfo>() {
        @Override
        public AppInfo createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the first read gives packageName and the
            // second versionName.
            return new AppInfo(in.readString(), in.readString());
        }

        @Override
        public AppInfo[] newArray(int size) {
            return new AppInfo[size];
        }
    };
}
