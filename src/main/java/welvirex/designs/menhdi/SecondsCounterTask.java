/*
 * Adds one to the activity's secondsOnScreen each time the timer fires it. It runs on the timer's
 * own thread, not on the UI thread.
 */
package welvirex.designs.menhdi;

import java.util.TimerTask;

/**
 * Run once a second by the ItemDeatils timer: counts the seconds spent on that screen.
 */
class SecondsCounterTask extends TimerTask {
    final ItemDeatils activity;

    SecondsCounterTask(ItemDeatils activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.secondsOnScreen++;
    }
}
