/*
 * Robolectric tests for the launcher screen: its title and thirty name views, background saving of
 * the design list, the menu animation on the second resume only, and the screen each radial menu
 * wedge opens.
 */
package welvirex.designs.menhdi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LandingPageTest {

    @Test
    public void launcherShowsTitleThirtyNamesAndMenu() throws Exception {
        Activity activity = AppStart.startLauncher();
        assertTrue(activity instanceof LandingPage);
        assertEquals("Mehndi Designs", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        // The thirty views use ids 0 to 29, so findViewById(i) reaches each one.
        for (int i = 0; i < 30; i++) {
            assertEquals("Mehndi Designs", ((TextView) activity.findViewById(i)).getText().toString());
        }
        assertTrue(activity.findViewById(R.id.radial_menu).isShown());
    }

    @Test
    public void designNamesAreSavedInTheBackground() throws Exception {
        // Clearing the static list makes the wait below depend on this start filling it.
        LandingPage.designList = null;
        Robolectric.buildActivity(LandingPage.class).setup();
        // Polls in 50 ms steps because the list is set on another thread, and gives up at the
        // deadline.
        long end = SystemClock.uptimeMillis() + 10000;
        while (LandingPage.getDesignList() == null && SystemClock.uptimeMillis() < end) {
            Thread.sleep(50);
        }
        assertEquals(3, LandingPage.getDesignList().size());
        // There are three names in memory and the same count in the database.
        assertEquals(3, new DbHelper(RuntimeEnvironment.getApplication()).getDesignCount());
    }

    @Test
    public void menuTurnsOnTheSecondResumeOnly() {
        ActivityController<LandingPage> controller = Robolectric.buildActivity(LandingPage.class).setup();
        View menu = controller.get().findViewById(R.id.radial_menu);
        // There is no animation after the first resume; the second resume starts one; after it is
        // cleared, a third resume leaves it off.
        assertNull(menu.getAnimation());
        controller.pause().resume();
        assertNotNull(menu.getAnimation());
        menu.clearAnimation();
        controller.pause().resume();
        assertNull(menu.getAnimation());
    }

    /** Taps the middle of wedge i of the five, counted from the left end of the half circle. */
    private static void tapItem(View menu, int i) {
        // Five wedges of 36 degrees each, so the middle of wedge i is at (i+0.5)*36; for example,
        // 90 for wedge 2.
        double angle = Math.toRadians((i + 0.5) * 36);
        // 60% of the radius lands inside the wedge, clear of both the centre and the rim.
        float r = Math.min(menu.getWidth() / 2f, menu.getHeight()) * 0.6f;
        // Matches the menu's angle, with 0 at the left end: x moves left of centre by cos and y
        // moves up from the bottom by sin.
        float x = menu.getWidth() / 2f - (float) Math.cos(angle) * r, y = menu.getHeight() - (float) Math.sin(angle) * r;
        menu.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // The menu acts only on the UP event.
        menu.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void eachMenuItemOpensItsScreen() {
        LandingPage activity = Robolectric.buildActivity(LandingPage.class).setup().get();
        View menu = activity.findViewById(R.id.radial_menu);
        String[] screens = new String[5];
        // Wedge 2 opens a dialog, not an activity, so it is checked separately.
        for (int i : new int[]{0, 1, 3, 4}) {
            tapItem(menu, i);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            // Explicit intents give the short class name. The store intent has no component, so
            // its action and data are recorded instead.
            screens[i] = intent.getComponent() != null ? intent.getComponent().getShortClassName() : intent.getAction() + " " + intent.getData();
        }
        assertEquals(Arrays.asList(".OtherApps",
                Intent.ACTION_VIEW + " https://play.google.com/store/apps/details?id=welvirex.designs.menhdi",
                null, ".Favourits", ".ItemList"), Arrays.asList(screens));

        tapItem(menu, 2);
        AlertDialog about = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Mehndi Designs", shadowOf(about).getTitle().toString());
        // The OK button, whose listener is null, dismisses the dialog once the looper runs.
        about.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(about.isShowing());
    }
}
