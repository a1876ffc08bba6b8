/*
 * Declares the calls a client can make on a remote measurement service over Binder: sending events
 * and user properties, reading user and conditional properties back, and resetting or ending
 * per-app state. Most calls identify the calling app with an AppInfo, and every method may throw
 * RemoteException when the remote call fails.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface IMeasurementService extends IInterface {
    void resetData(AppInfo appInfo) throws RemoteException;

    void logTimedEvent(long timestamp, String name, String key, String value) throws RemoteException;

    String getAppInstanceId(AppInfo appInfo) throws RemoteException;

    void putEvent(EventParcel event, AppInfo appInfo) throws RemoteException;

    void setUserProperty(UserAttributeParcel attribute, AppInfo appInfo) throws RemoteException;

    void endSession(AppInfo appInfo) throws RemoteException;

    /**
     * The list is untyped; MeasurementServiceProxy fills it with UserAttributeParcel items and
     * does not transmit packageName.
     */
    List getUserProperties(String packageName, String origin, String prefix, boolean includeAll) throws RemoteException;

    void setConditionalUserProperty(ConditionalUserProperty property, AppInfo appInfo) throws RemoteException;

    void resetMeasurementData(AppInfo appInfo) throws RemoteException;

    List getConditionalUserProperties(String packageName, String origin, String prefix) throws RemoteException;

    byte[] getEventBytes(EventParcel event, String packageName) throws RemoteException;

    void setDefaultEventParameters(Bundle bundle, AppInfo appInfo) throws RemoteException;

    List getUserPropertiesForApp(String origin, String prefix, boolean includeAll, AppInfo appInfo) throws RemoteException;

    List getConditionalUserPropertiesForApp(String origin, String prefix, AppInfo appInfo) throws RemoteException;

    void registerAppInfo(AppInfo appInfo) throws RemoteException;
}
