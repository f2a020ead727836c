/*
 * Turns raw touch events on a view into four swipe callbacks. onTouch passes each event to a
 * GestureDetector. The detector's FlingListener sorts finished flings by their main axis and calls
 * onSwipeRight, onSwipeLeft, onSwipeUp or onSwipeDown. Those methods are empty here, for
 * subclasses to override.
 */
package welvirex.designs.menhdi;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Handles swipe gestures (right, left, up and down) on a View
 */
public class GestureNavigator implements View.OnTouchListener {

    /**
     * gesture detector
     */
    private final GestureDetector detector;



    /**
     * Empty hook, run for a rightward fling that passed both thresholds.
     */
    public void onSwipeRight() {

    }


    public void onSwipeLeft() {
    }

    /**
     * called when an upward vertical swipe happened
     */
    public void onSwipeUp() {
    }


    public void onSwipeDown() {
    }

    /**
     * Constructor
     * @param context
     */
    public GestureNavigator(Context context) {
        detector = new GestureDetector(context, new FlingListener());
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The detector's result tells the view whether this event was consumed.
        return (detector.onTouchEvent(event));
    }


    /**
     * Inner fling listener (gesture detector) class
     *
     */
    private final class FlingListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * used to set the distance threshold
         */
        private static final int SWIPE_MIN_DISTANCE = 100;
        /**
         * Used to set the speed threshold
         */
        private static final int SWIPE_VELOCITY_THRESHOLD = 100;
        @Override
        public boolean onDown(MotionEvent e) {
            // Claiming the down event is needed so the detector keeps tracking the gesture and can
            // later report a fling.
            return true;
        }
        // fling left and right detection
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                               float velocityY) {

            boolean result = false;
            try {
                float diffY = e2.getY() - e1.getY();
                float diffX = e2.getX() - e1.getX();
                // The larger displacement decides the axis, and equal values go to the vertical
                // branch. Example: diffX = 150, diffY = 40, velocityX = 300 gives a right swipe,
                // while diffX = -80 fails the 100 distance and returns false.
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    if (Math.abs(diffX) > SWIPE_MIN_DISTANCE
                            && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffX > 0) {
                            onSwipeRight();
                        } else {
                            onSwipeLeft();
                        }
                        result = true;
                    }
                }
                else {
                    if (Math.abs(diffY) > SWIPE_MIN_DISTANCE
                            && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffY > 0) {
                            onSwipeDown();
                        } else {
                            onSwipeUp();
                        }
                        result = true;
                    }
                }
            } catch (Exception exception) {
                // Any exception is printed and the fling is reported as unhandled.
                exception.printStackTrace();
            }
            return result;
        }
    }
}
