/*
 * Robolectric tests for the designs grid: starting on hands, switching to legs, opening details
 * for a tapped cell, the delayed banner, and the category kept between starts.
 */
package welvirex.designs.menhdi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ItemListTest {

    @Test
    public void gridSwitchesCategoryAndOpensTheTappedDesign() throws Exception {
        ItemList activity = Robolectric.buildActivity(ItemList.class).setup().get();
        GridView grid = activity.findViewById(R.id.gridview);
        // Names are one-based: position 0 of hands is hand_1.
        assertEquals("hand_1", grid.getAdapter().getItem(0));
        // hands_v and legs_v mark the chosen tab: VISIBLE under the chosen one, GONE under the
        // other.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.hands_v).getVisibility());

        activity.findViewById(R.id.legs_ll).performClick();
        assertEquals("leg_1", grid.getAdapter().getItem(0));
        assertEquals(View.GONE, activity.findViewById(R.id.hands_v).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.legs_v).getVisibility());

        // Idles so the grid lays out its cells before one is read by index.
        shadowOf(Looper.getMainLooper()).idle();
        // The third cell carries position 2, so its tap sends legs and 2 in the extras.
        ImageView cell = (ImageView) grid.getChildAt(2);
        assertNotNull(cell.getDrawable());
        cell.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ItemDeatils.class.getName(), intent.getComponent().getClassName());
        assertEquals("legs", intent.getStringExtra("val"));
        assertEquals(2, intent.getIntExtra("position", -1));

        // The banner is hidden right after start. ItemListLoadThread posts after 3 s, and idling
        // runs the posted runnable.
        assertEquals(View.GONE, activity.adBanner.getVisibility());
        Thread.sleep(3200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.adBanner.getVisibility());
    }

    @Test
    public void chosenCategoryIsKeptForTheNextStart() {
        // Each new ItemList starts on the tab last tapped: legs after the first tap, hands after
        // the second.
        Robolectric.buildActivity(ItemList.class).setup().get().findViewById(R.id.legs_ll).performClick();
        ItemList next = Robolectric.buildActivity(ItemList.class).setup().get();
        assertEquals("leg_1", ((GridView) next.findViewById(R.id.gridview)).getAdapter().getItem(0));

        next.findViewById(R.id.hands_ll).performClick();
        ItemList third = Robolectric.buildActivity(ItemList.class).setup().get();
        assertEquals("hand_1", ((GridView) third.findViewById(R.id.gridview)).getAdapter().getItem(0));
    }
}
