/*
 * Parcelable record of a user property with three string fields, written and read in the order
 * name, origin, value.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

/** A user property: its name, the origin that set it and its value. Names starting with "_" are internal. */
public final class UserAttributeParcel implements Parcelable {
    public final String name;
    public final String origin;
    public final String value;

    public UserAttributeParcel(String name, String origin, String value) {
        this.name = name;
        this.origin = origin;
        this.value = value;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(origin);
        // Any field may be null; writeString records the null and readString returns null again.
        dest.writeString(value);
    }

    public static final Creator<UserAttributeParcel> CREATOR = new Creator<UserAttributeParcel>() {
        @Override
        public UserAttributeParcel createFromParcel(Parcel in) {
            // The three reads evaluate left to right and so line up with the three writes above.
            return new UserAttributeParcel(in.readString(), in.readString(), in.readString());
        }

        @Override
        public UserAttributeParcel[] newArray(int size) {
            return new UserAttributeParcel[size];
        }
    };
}
