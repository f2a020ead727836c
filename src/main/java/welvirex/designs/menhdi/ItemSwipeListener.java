/*
 * Swipe handler for ItemDeatils that steps through the activity's items array. A right swipe goes
 * to the previous item and a left swipe to the next, calling loadItem and then updating
 * selectedIndex. Either swipe also advances the shared swipeCount, which sometimes shows a
 * StartApp interstitial. At either end of the array it shows a toast instead of moving. Vertical
 * swipes are ignored.
 */
package welvirex.designs.menhdi;

import android.content.Context;
import android.widget.Toast;

import com.startapp.android.publish.adsCommon.StartAppAd;

class ItemSwipeListener extends GestureNavigator {
    final ItemDeatils activity;

    ItemSwipeListener(ItemDeatils activity, Context activityContext) {
        super(activityContext);
        this.activity = activity;
    }

    @Override
    public void onSwipeRight() {
        // The counter counts up to 10, and the following swipe shows an ad and resets it. Starting
        // from 0, the ad appears on the 11th swipe, and the navigation below still happens on that
        // same swipe.
        if (activity.swipeCount == 10) {
            StartAppAd.showAd(activity.activityRef);
            activity.swipeCount = 0;
        } else {
            activity.swipeCount++;
        }
        int index = activity.selectedIndex - 1;
        // From index 0 the computed index is -1, so the selection stays put and the toast is
        // shown.
        if (index > -1) {
            activity.loadItem(activity.items[index]);
            activity.selectedIndex = index;
            return;
        }
        Toast.makeText(activity, "Reached First Item.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSwipeLeft() {

        if (activity.swipeCount == 10) {
            StartAppAd.showAd(activity.activityRef);
            activity.swipeCount = 0;
        } else {
            activity.swipeCount++;
        }

        int length = activity.items.length;
        int index = activity.selectedIndex + 1;
        // With 5 items and selectedIndex 4, index becomes 5, which fails this check, so the last
        // item stays shown.
        if (index < length) {
            activity.loadItem(activity.items[index]);
            activity.selectedIndex = index;
            return;
        }
        Toast.makeText(activity, "Reached Last Item.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSwipeDown() {
    }

    @Override
    public void onSwipeUp() {
    }
}
