// Stand-in for the StartApp ad SDK, which is not rebuilt here: it shows no ad and only logs each call.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppAd {

    public static void onBackPressed(Context context) {
        Log.i("StartAppAd", "onBackPressed");
    }

    public static void showAd(Context context) {
        Log.i("StartAppAd", "showAd");
    }
}
