// Stand-in for the StartApp ad SDK's banner, which is not rebuilt here: a plain grey strip with no ad.
package com.startapp.android.publish.ads.banner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class Banner extends View {

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fixed 50dp minimum height; the SDK banner requests an ad.
        setMinimumHeight((int) (50 * context.getResources().getDisplayMetrics().density));
        setBackgroundColor(Color.LTGRAY);
    }
}
