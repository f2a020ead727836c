/*
 * UI-thread task posted by ItemDelayThread that sets the ItemDeatils adBanner visible; view
 * changes have to happen on the UI thread.
 */
package welvirex.designs.menhdi;

import android.view.View;

class ItemShowRunnable implements Runnable {
    final ItemDelayThread thread;

    ItemShowRunnable(ItemDelayThread thread) {
        this.thread = thread;
    }

    @Override
    public void run() {
        this.thread.activity.adBanner.setVisibility(View.VISIBLE);
    }
}
