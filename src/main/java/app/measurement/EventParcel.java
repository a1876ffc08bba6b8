/*
 * Parcelable record of one event: name, parameter Bundle and a millisecond time, written and read
 * in that order.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** One logged event: its name, parameters and time (ms). */
public final class EventParcel implements Parcelable {
    public final String name;
    public final Bundle params;
    public final long time;

    public EventParcel(String name, Bundle params, long time) {
        this.name = name;
        this.params = params;
        this.time = time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        // The Bundle is written whole; reading it back needs a class loader to rebuild any
        // parcelable values it holds.
        dest.writeBundle(params);
        dest.writeLong(time);
    }

    public static final Creator<EventParcel> CREATOR = new Creator<EventParcel>() {
        @Override
        public EventParcel createFromParcel(Parcel in) {
            // Reads run left to right to match the write order; changing one side without the
            // other would misread every later field.
            return new EventParcel(in.readString(), in.readBundle(EventParcel.class.getClassLoader()), in.readLong());
        }

        @Override
        public EventParcel[] newArray(int size) {
            return new EventParcel[size];
        }
    };
}
