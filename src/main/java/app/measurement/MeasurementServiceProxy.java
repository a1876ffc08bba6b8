/*
 * Implements IMeasurementService by writing each call's arguments into a Parcel obtained from V()
 * and passing it to the inherited H1 or c0, with an integer code that differs for every method.
 * Methods with no result use H1. Methods with a result use c0, then read the returned parcel into
 * a String, byte array or typed list before recycling it. The order of writes in each method is
 * the layout the receiving side decodes, so reordering, adding or dropping a write shifts every
 * later field.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.e6;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends e6 implements IMeasurementService {
    public MeasurementServiceProxy(IBinder iBinder) {
        // The interface name string and the value 1 go to the superclass constructor unchanged.
        super(iBinder, "com.google.android.gms.measurement.internal.IMeasurementService", 1);
    }

    @Override
    public final void resetData(AppInfo appInfo) throws RemoteException {
        Parcel data = V();
        com.google.android.gms.internal.measurement.y_2.c(data, appInfo);
        H1(data, 4);
    }

    @Override
    public final void logTimedEvent(long timestamp, String name, String key, String value) throws RemoteException {
        Parcel data = V();
        data.writeLong(timestamp);
        data.writeString(name);
        data.writeString(key);
        data.writeString(value);
        H1(data, 10);
    }

    @Override
    public final String getAppInstanceId(AppInfo appInfo) throws RemoteException {
        Parcel data = V();
        com.google.android.gms.internal.measurement.y_2.c(data, appInfo);
        // The string is read before the reply is recycled; reading after recycle would use a
        // parcel already returned to the pool.
        Parcel reply = c0(data, 11);
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final void putEvent(EventParcel event, AppInfo appInfo) throws RemoteException {
        Parcel data = V();
        // The event is written before appInfo, and the receiving side must decode them in this
        // same order.
        com.google.android.gms.internal.measurement.y_2.c(data, event);
        com.google.android.gms.internal.measurement.y_2.c(data, appInfo);
        H1(data, 1);
    }

    @Override
    public final void setUserProperty(UserAttributeParcel attribute, AppInfo appInfo) throws RemoteException {
        Parcel data = V();
        com.google.android.gms.internal.measurement.y_2.c(data, attribute);
        com.google.android.gms.internal.measurement.y_2.c(data, appInfo);
        H1(data, 2);
    }

    @Override
    public final void endSession(AppInfo appInfo) throws RemoteException {
        Parcel data = V();
        com.google.android.gms.internal.measurement.y_2.c(data, appInfo);
        H1(data, 6);
    }

    @Override
    public final List getUserProperties(String packageName, String origin, String prefix, boolean includeAll) throws RemoteException {
        Parcel data = V();
        // The first argument is not sent; a null string goes in its place.
        data.writeString(null);
        data.writeString(origin);
        data.writeString(prefix);
        ClassLoader classLoader = com.google.android.gms.internal.measurement.y_2.a;
        // The boolean travels as an int, 1 for true and 0 for false, so the receiver must read an
        // int at this position.
        data.writeInt(includeAll ? 1 : 0);
        Parcel reply = c0(data, 15);
        // Each element is rebuilt with UserAttributeParcel.CREATOR; Parcel yields null rather than
        // an empty list when the reply carries a negative length.
        ArrayList createTypedArrayList = reply.createTypedArrayList(UserAttributeParcel.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void setConditionalUserProperty(ConditionalUserProperty property, AppInfo appInfo) throws RemoteException {
        Parcel data = V();
        com.google.android.gms.internal.measurement.y_2.c(data, property);
        com.google.android.gms.internal.measurement.y_2.c(data, appInfo);
        H1(data, 12);
    }

    @Override
    public final void resetMeasurementData(AppInfo appInfo) throws RemoteException {
        Parcel data = V();
        com.google.android.gms.internal.measurement.y_2.c(data, appInfo);
        H1(data, 20);
    }

    @Override
    public final List getConditionalUserProperties(String packageName, String origin, String prefix) throws RemoteException {
        Parcel data = V();
        // The first argument is not sent; a null string goes in its place.
        data.writeString(null);
        data.writeString(origin);
        data.writeString(prefix);
        Parcel reply = c0(data, 17);
        // Same pattern as getUserProperties, but elements are rebuilt with
        // ConditionalUserProperty.CREATOR, so the result holds that type.
        ArrayList createTypedArrayList = reply.createTypedArrayList(ConditionalUserProperty.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final byte[] getEventBytes(EventParcel event, String packageName) throws RemoteException {
        Parcel data = V();
        com.google.android.gms.internal.measurement.y_2.c(data, event);
        // The package name follows the event and is written as a plain string, not wrapped in an
        // AppInfo.
        data.writeString(packageName);
        Parcel reply = c0(data, 9);
        // Yields null when the reply carries a negative length, so callers may receive null
        // instead of an array.
        byte[] createByteArray = reply.createByteArray();
        reply.recycle();
        return createByteArray;
    }

    @Override
    public final void setDefaultEventParameters(Bundle bundle, AppInfo appInfo) throws RemoteException {
        Parcel data = V();
        com.google.android.gms.internal.measurement.y_2.c(data, bundle);
        com.google.android.gms.internal.measurement.y_2.c(data, appInfo);
        H1(data, 19);
    }

    @Override
    public final List getUserPropertiesForApp(String origin, String prefix, boolean includeAll, AppInfo appInfo) throws RemoteException {
        Parcel data = V();
        // Unlike getUserProperties, no placeholder string leads the data and appInfo comes last,
        // after the flag, so the two layouts are not interchangeable.
        data.writeString(origin);
        data.writeString(prefix);
        ClassLoader classLoader = com.google.android.gms.internal.measurement.y_2.a;
        data.writeInt(includeAll ? 1 : 0);
        com.google.android.gms.internal.measurement.y_2.c(data, appInfo);
        Parcel reply = c0(data, 14);
        ArrayList createTypedArrayList = reply.createTypedArrayList(UserAttributeParcel.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final List getConditionalUserPropertiesForApp(String origin, String prefix, AppInfo appInfo) throws RemoteException {
        Parcel data = V();
        // Writes origin, prefix, then appInfo with no leading placeholder, matching
        // getUserPropertiesForApp without the flag.
        data.writeString(origin);
        data.writeString(prefix);
        com.google.android.gms.internal.measurement.y_2.c(data, appInfo);
        Parcel reply = c0(data, 16);
        ArrayList createTypedArrayList = reply.createTypedArrayList(ConditionalUserProperty.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void registerAppInfo(AppInfo appInfo) throws RemoteException {
        // Like resetData, the only argument is appInfo; only the integer code passed to H1
        // differs.
        Parcel data = V();
        com.google.android.gms.internal.measurement.y_2.c(data, appInfo);
        H1(data, 18);
    }
}
