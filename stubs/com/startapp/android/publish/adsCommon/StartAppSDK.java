// Stand-in for the StartApp ad SDK, which is not rebuilt here: it serves no ads and only logs the call.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppSDK {

    /**
     * returnAds is ignored here, while the SDK uses it to enable return ads.
     */
    public static void init(Context context, String appId, boolean returnAds) {
        Log.i("StartAppSDK", "init " + appId);
    }
}
