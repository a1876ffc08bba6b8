// Stand-in for the SDK's start-up task (kind 0: background executor, 1: auxiliary executor).
package mobileads;

public final class InitTask implements Runnable {
    public final MobileAdsManager manager;
    public final int kind;

    public InitTask(MobileAdsManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
        manager.initializeNow();
    }
}
