// Stand-in for com.brarefen.basecore.VTBEventMgr (the ad and statistics SDK): no ads, no statistics; every callback goes on at once.
package com.brarefen.basecore;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

public class VTBEventMgr {

    public interface EventCallback {
        void eventFinish();
    }

    public interface VTBCoreInitCallback {
        void initFinish();
    }

    private static final VTBEventMgr INSTANCE = new VTBEventMgr();

    private VTBEventMgr() {
    }

    public static VTBEventMgr getInstance() {
        return INSTANCE;
    }

    /** Nothing to start here; reports the init as finished. */
    public void init(Context context, String channel, VTBCoreInitCallback callback) {
        callback.initFinish();
    }

    /** Shows no splash ad; reports the event as finished. */
    public void statEventSplash(Activity activity, ViewGroup container, EventCallback callback) {
        callback.eventFinish();
    }

    /** Shows no interstitial ad; reports the event as finished. */
    public void statEventCommon(Activity activity, EventCallback callback) {
        callback.eventFinish();
    }

    public void statEventActivity(Activity activity) {
    }

    public void statEventBanner(Activity activity, ViewGroup container) {
    }

    public void statEventFirst(Activity activity) {
    }
}
