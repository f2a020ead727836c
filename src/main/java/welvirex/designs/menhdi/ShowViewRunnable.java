/*
 * UI-thread task posted by FavDetailsDelayThread that makes the FavDeatils screen's adBanner
 * visible. It must run on the UI thread because it changes a view.
 */
package welvirex.designs.menhdi;

import android.view.View;

class ShowViewRunnable implements Runnable {
    final FavDetailsDelayThread thread;

    ShowViewRunnable(FavDetailsDelayThread thread) {
        this.thread = thread;
    }

    @Override
    public void run() {
        this.thread.activity.adBanner.setVisibility(View.VISIBLE);
    }
}
