/*
 * UI-thread task posted by FavouritsDelayThread that makes the Favourits screen's adBanner
 * visible. It must run on the UI thread because it changes a view.
 */
package welvirex.designs.menhdi;

import android.view.View;

class FavShowRunnable implements Runnable {
    final FavouritsDelayThread thread;

    FavShowRunnable(FavouritsDelayThread thread) {
        this.thread = thread;
    }

    @Override
    public void run() {
        this.thread.activity.adBanner.setVisibility(View.VISIBLE);
    }
}
