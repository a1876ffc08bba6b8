// Stand-in for Google Play services' measurement service: a Binder that reads MeasurementServiceProxy's calls, keeps them in memory and answers from them.
package com.google.android.gms.measurement.internal;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import app.measurement.AppInfo;
import app.measurement.ConditionalUserProperty;
import app.measurement.EventParcel;
import app.measurement.UserAttributeParcel;

import com.google.android.gms.internal.measurement.y_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class MeasurementService extends Binder {
    public static final String DESCRIPTOR = "com.google.android.gms.measurement.internal.IMeasurementService";
    private static final int CODES = 1 << 1 | 1 << 2 | 1 << 4 | 1 << 6 | 1 << 9 | 1 << 10 | 1 << 11 | 1 << 12
            | 1 << 14 | 1 << 15 | 1 << 16 | 1 << 17 | 1 << 18 | 1 << 19 | 1 << 20;

    /** What one app told the service. */
    public static final class App {
        public boolean registered;
        public String instanceId;
        public Bundle defaults;
        public int sessionsEnded;
        public final List<EventParcel> events = new ArrayList<>();
        public final Map<String, UserAttributeParcel> properties = new LinkedHashMap<>();
        public final Map<String, ConditionalUserProperty> conditional = new LinkedHashMap<>();
    }

    public final Map<String, App> apps = new HashMap<>();
    public final List<EventParcel> timedEvents = new ArrayList<>();
    /** Each call received: its code, then its arguments in the order read (parcelables by name or package). */
    public final List<List<Object>> calls = new ArrayList<>();

    @Override
    protected synchronized boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code < 1 || code > 20 || (CODES >> code & 1) == 0) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        List<Object> call = new ArrayList<>();
        call.add(code);
        calls.add(call);
        reply.writeNoException();
        switch (code) {
            case 1: {
                EventParcel event = read(data, EventParcel.CREATOR, call);
                app(data, call).events.add(event);
                break;
            }
            case 2: {
                UserAttributeParcel property = read(data, UserAttributeParcel.CREATOR, call);
                app(data, call).properties.put(property.name, property);
                break;
            }
            case 4: {
                App app = app(data, call);
                app.events.clear();
                app.properties.clear();
                app.conditional.clear();
                app.defaults = null;
                app.instanceId = null;
                break;
            }
            case 6:
                app(data, call).sessionsEnded++;
                break;
            case 9: {
                EventParcel event = read(data, EventParcel.CREATOR, call);
                App app = apps.get(str(data, call));
                byte[] bytes = null;
                // Only a registered app's events are bundled: the event after the app's default parameters.
                if (app != null && app.registered) {
                    Parcel bundle = Parcel.obtain();
                    bundle.writeBundle(app.defaults);
                    event.writeToParcel(bundle, 0);
                    bytes = bundle.marshall();
                    bundle.recycle();
                    app.events.add(event);
                }
                reply.writeByteArray(bytes);
                break;
            }
            case 10: {
                long time = data.readLong();
                call.add(time);
                String name = str(data, call);
                Bundle params = new Bundle();
                params.putString(str(data, call), str(data, call));
                timedEvents.add(new EventParcel(name, params, time));
                break;
            }
            case 11: {
                App app = app(data, call);
                if (app.instanceId == null) {
                    app.instanceId = UUID.randomUUID().toString();
                }
                reply.writeString(app.instanceId);
                break;
            }
            case 12: {
                ConditionalUserProperty property = read(data, ConditionalUserProperty.CREATOR, call);
                app(data, call).conditional.put(property.name, property);
                break;
            }
            case 14:
            case 15: {
                if (code == 15) {
                    str(data, call);
                }
                String origin = str(data, call);
                String prefix = str(data, call);
                boolean all = data.readInt() != 0;
                call.add(all);
                List<UserAttributeParcel> found = new ArrayList<>();
                for (App app : code == 14 ? Collections.singletonList(app(data, call)) : apps.values()) {
                    for (UserAttributeParcel p : app.properties.values()) {
                        if (matches(p.name, p.origin, origin, prefix) && (all || !p.name.startsWith("_"))) {
                            found.add(p);
                        }
                    }
                }
                reply.writeTypedList(found);
                break;
            }
            case 16:
            case 17: {
                if (code == 17) {
                    str(data, call);
                }
                String origin = str(data, call);
                String prefix = str(data, call);
                List<ConditionalUserProperty> found = new ArrayList<>();
                for (App app : code == 16 ? Collections.singletonList(app(data, call)) : apps.values()) {
                    for (ConditionalUserProperty p : app.conditional.values()) {
                        if (matches(p.name, p.origin, origin, prefix)) {
                            found.add(p);
                        }
                    }
                }
                reply.writeTypedList(found);
                break;
            }
            case 18:
                app(data, call).registered = true;
                break;
            case 19: {
                Bundle defaults = read(data, Bundle.CREATOR, call);
                app(data, call).defaults = defaults;
                break;
            }
            default:
                // 20: forgets the app altogether.
                apps.remove(read(data, AppInfo.CREATOR, call).packageName);
        }
        return true;
    }

    private static boolean matches(String name, String origin, String wantedOrigin, String prefix) {
        return (wantedOrigin == null || wantedOrigin.equals(origin)) && (prefix == null || name.startsWith(prefix));
    }

    private static String str(Parcel data, List<Object> call) {
        String s = data.readString();
        call.add(s);
        return s;
    }

    private static <T extends Parcelable> T read(Parcel data, Parcelable.Creator<T> creator, List<Object> call) {
        T value = (T) y_2.a(data, creator);
        Object tag = value;
        if (value instanceof AppInfo) {
            tag = ((AppInfo) value).packageName;
        } else if (value instanceof EventParcel) {
            tag = ((EventParcel) value).name;
        } else if (value instanceof UserAttributeParcel) {
            tag = ((UserAttributeParcel) value).name;
        } else if (value instanceof ConditionalUserProperty) {
            tag = ((ConditionalUserProperty) value).name;
        } else if (value instanceof Bundle) {
            tag = new ArrayList<>(((Bundle) value).keySet()).toString();
        }
        call.add(tag);
        return value;
    }

    /** Reads the AppInfo and returns its app's record, made on first use. */
    private App app(Parcel data, List<Object> call) {
        AppInfo info = read(data, AppInfo.CREATOR, call);
        String key = info == null ? null : info.packageName;
        App app = apps.get(key);
        if (app == null) {
            app = new App();
            apps.put(key, app);
        }
        return app;
    }
}
