package welvirex.designs.menhdi;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Gesture callbacks for RecyclerTouchListener's detector. A tap-up is reported as handled, so the
 * touch listener can fire a click. A long press goes to the item listener as onItemLongClick, with
 * the pressed child's adapter position.
 */
class RecyclerLongPressDetector extends GestureDetector.SimpleOnGestureListener {

    final OtherApps.ItemClickListener clickListener;

    final RecyclerTouchListener owner;
    final RecyclerView recyclerView;


    RecyclerLongPressDetector(RecyclerTouchListener recyclerTouchListener, RecyclerView recyclerView, OtherApps.ItemClickListener itemClickListener) {
        super();
        owner = recyclerTouchListener;
        this.recyclerView = recyclerView;
        clickListener = itemClickListener;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        return true;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {
        // Reported only when a row lies under the press and a listener is set.
        View childView = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        if (childView != null && clickListener != null) {
            clickListener.onItemLongClick(childView, recyclerView.getChildAdapterPosition(childView));
        }
    }

}
