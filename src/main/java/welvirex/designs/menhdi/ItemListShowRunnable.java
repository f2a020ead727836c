/*
 * Reaches the ItemList through the thread that posted it, so showing the banner needs no activity
 * reference of its own.
 */
package welvirex.designs.menhdi;

import android.view.View;

/**
 * Runs on the UI thread to show the ItemList ad banner.
 */
class ItemListShowRunnable implements Runnable {
    final ItemListLoadThread thread;

    ItemListShowRunnable(ItemListLoadThread thread) {
        this.thread = thread;
    }

    @Override
    public void run() {
        this.thread.activity.adBanner.setVisibility(View.VISIBLE);
    }
}
