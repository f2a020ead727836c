/*
 * Robolectric test for the other-apps list: sixteen rows, the first row's title and icon, and a
 * tap opening that row's store page.
 */
package welvirex.designs.menhdi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OtherAppsTest {

    /**
     * Sends DOWN then UP at the row's centre to the list itself, in list coordinates, so the
     * list's own touch handling sees a tap.
     */
    private static void tap(RecyclerView list, View row) {
        float x = row.getX() + row.getWidth() / 2f, y = row.getY() + row.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // The UP comes 10 ms after the DOWN, which keeps it a short tap.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void listShowsSixteenAppsAndATapOpensTheRowsStorePage() {
        OtherApps activity = Robolectric.buildActivity(OtherApps.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.main_view);
        assertEquals(16, list.getAdapter().getItemCount());
        View first = list.getChildAt(0);
        assertEquals("Device Details", ((TextView) first.findViewById(R.id.oa_title)).getText().toString());
        assertNotNull(((ImageView) first.findViewById(R.id.oa_img)).getDrawable());

        tap(list, first);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=devicedetails.am.com.devicedetails", intent.getDataString());
        // The second row opens a different package, so the link follows the tapped row rather than
        // being fixed.
        tap(list, list.getChildAt(1));
        assertEquals("https://play.google.com/store/apps/details?id=com.welvirex.sainikschools", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
