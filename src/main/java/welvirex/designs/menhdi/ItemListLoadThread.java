/*
 * Started with an ItemList, it hands an ItemListShowRunnable back to that activity once the delay
 * is over.
 */
package welvirex.designs.menhdi;

/**
 * Waits 3 s, then shows the banner on the UI thread. An interrupt only cuts the wait short.
 */
class ItemListLoadThread extends Thread {
    final ItemList activity;

    ItemListLoadThread(ItemList activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(3000L);
        } catch (InterruptedException e) {
        }
        // Posted to the UI thread because the banner's visibility must be changed there, not on
        // this thread.
        this.activity.runOnUiThread(new ItemListShowRunnable(this));
    }
}
