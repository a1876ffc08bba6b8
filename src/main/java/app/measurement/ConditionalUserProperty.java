/*
 * Parcelable record of a conditional user property: four strings and an active flag, written and
 * read in one fixed field order.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

/** A user property that is set once its trigger event is logged; active tells whether it is set yet. */
public final class ConditionalUserProperty implements Parcelable {
    public final String name;
    public final String origin;
    public final String value;
    public final String triggerEventName;
    public final boolean active;

    public ConditionalUserProperty(String name, String origin, String value, String triggerEventName, boolean active) {
        this.name = name;
        this.origin = origin;
        this.value = value;
        this.triggerEventName = triggerEventName;
        this.active = active;
    }

    @Override
    public int describeContents() {
        // No file descriptors among the fields.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(origin);
        dest.writeString(value);
        dest.writeString(triggerEventName);
        // active travels as an int, 1 for true and 0 for false.
        dest.writeInt(active ? 1 : 0);
    }

    public static final Creator<ConditionalUserProperty> CREATOR = new Creator<ConditionalUserProperty>() {
        @Override
        public ConditionalUserProperty createFromParcel(Parcel in) {
            // Reads mirror writeToParcel's order: name, origin, value, triggerEventName, then the
            // int; any nonzero int decodes as true, so a stored 1 gives active == true and 0 gives
            // false.
            return new ConditionalUserProperty(in.readString(), in.readString(), in.readString(), in.readString(), in.readInt() != 0);
        }

        @Override
        public ConditionalUserProperty[] newArray(int size) {
            return new ConditionalUserProperty[size];
        }
    };
}
