/*
 * Adds item click and long-click callbacks to a RecyclerView. Each intercepted event passes
 * through a GestureDetector backed by RecyclerLongPressDetector. When the detector reports a
 * finished single tap over a row, onItemClick gets that row and its adapter position.
 */
package welvirex.designs.menhdi;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

    private GestureDetector gestureDetector;
    private OtherApps.ItemClickListener listener;

    public RecyclerTouchListener(Context context, RecyclerView recyclerView, OtherApps.ItemClickListener clickListener) {

        this.listener = clickListener;
        gestureDetector =new GestureDetector(context, new RecyclerLongPressDetector(this,recyclerView,clickListener));
    }



    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());

        // The detector runs last and only when a row is under the touch and a listener is set;
        // events elsewhere never reach it.
        if (child != null && listener != null && gestureDetector.onTouchEvent(e)) {
            listener.onItemClick(child, recyclerView.getChildAdapterPosition(child));
        }

        // Returning false never takes over the event stream, so scrolling and child clicks keep
        // working.
        return false;
    }
}
