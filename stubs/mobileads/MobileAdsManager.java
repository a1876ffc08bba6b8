// Stand-in for the Mobile Ads SDK's start-up manager and its settings client.
package mobileads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.gb;
import com.google.android.gms.internal.ads.rm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import support.AdLog;

public final class MobileAdsManager {
    /** Told the adapters' status once start-up completes. */
    public interface Listener {
        /**
         * The SDK's public listener receives an InitializationStatus object, but this stub hands
         * over a plain map from adapter names to state strings.
         */
        void onInitializationComplete(Map<String, String> status);
    }

    /** The settings client: start-up runs the adapters the provider names (none are bundled). */
    public static class Client {
        public final Context context;
        public rm initCallback;
        public gb adapterProvider;

        public Client(Context context) {
            this.context = context.getApplicationContext();
        }

        public void setInitCallback(rm callback) throws RemoteException {
            initCallback = callback;
        }

        public void setAdapterProvider(gb provider) throws RemoteException {
            adapterProvider = provider;
        }

        /** Names of the adapters started. */
        public List<String> getStatus() throws RemoteException {
            return adapterProvider == null ? new ArrayList<>() : new ArrayList<>(adapterProvider.a);
        }

        /** Completes at once: no ad network is contacted. */
        public void initialize() throws RemoteException {
            if (initCallback != null) {
                initCallback.a(getStatus());
            }
        }
    }

    private static final MobileAdsManager INSTANCE = new MobileAdsManager();

    public final Object lock = new Object();
    public final Object clientLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public final List<Listener> listeners = new ArrayList<>();
    public Client client;

    public static MobileAdsManager getInstance() {
        return INSTANCE;
    }

    public static Map<String, String> toStatus(List<String> adapters) {
        Map<String, String> status = new LinkedHashMap<>();
        for (String name : adapters) {
            // Every adapter is reported ready here, whereas the SDK can also report adapters that
            // are not ready.
            status.put(name, "READY");
        }
        return Collections.unmodifiableMap(status);
    }

    public void ensureClient(Context context) throws RemoteException {
        if (client == null) {
            client = new Client(context);
        }
    }

    public void initializeNow() {
        synchronized (clientLock) {
            try {
                client.initialize();
            } catch (RemoteException e) {
                AdLog.warn("MobileAdsSettingManager initialization failed", e);
            }
        }
    }

    /** Marks start-up done and tells the queued listeners once. */
    public void complete(List<String> adapters) {
        List<Listener> waiting;
        synchronized (lock) {
            initializing = false;
            initialized = true;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        Map<String, String> status = toStatus(adapters);
        for (Listener l : waiting) {
            l.onInitializationComplete(status);
        }
    }
}
