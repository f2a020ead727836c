/*
 * Robolectric tests for the design details screen: the heart toggling whichever design a swipe
 * shows, the swipe bounds and the ad on every eleventh swipe, the storage permission flow behind
 * saving and sharing, and the back-press ad hook gated by the seconds SecondsCounterTask counts.
 * Helpers open the screen the way ItemList would, read the heart's drawable resource and count ad
 * calls logged under the StartAppAd tag.
 */
package welvirex.designs.menhdi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ItemDeatilsTest {

    private static ActivityController<ItemDeatils> open(String category, int position) {
        // Puts the category in val and the zero-based position in position, the same extras
        // ItemList sends; setup then runs the screen to resumed.
        Intent intent = new Intent().putExtra("val", category).putExtra("position", position);
        return Robolectric.buildActivity(ItemDeatils.class, intent).setup();
    }

    private static int shownIcon(ItemDeatils activity) {
        // Returns the resource the heart drawable was created from, which tells liked apart from
        // like.
        return shadowOf(((ImageView) activity.findViewById(R.id.fav_img)).getDrawable()).getCreatedFromResId();
    }

    private static int adCalls(String call) {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("StartAppAd")) {
            if (item.msg.equals(call)) count++;
        }
        return count;
    }

    private static void grantStorage() {
        // Grants the permission on the application, so later permission checks in the activity
        // pass.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void heartTogglesTheShownDesignAfterSwipes() {
        ItemDeatils activity = open("hands", 1).get();
        ImageView image = activity.findViewById(R.id.image);
        // Position 1 of hands is hand_2, and the width shows its bitmap was decoded.
        assertEquals(480, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
        DbHelper db = new DbHelper(activity);

        activity.findViewById(R.id.fav_img).performClick();
        assertEquals(Arrays.asList("hand_2"), db.getFavourites());
        assertEquals(R.drawable.liked, shownIcon(activity));
        activity.findViewById(R.id.fav_img).performClick();
        assertEquals(0, db.getFavourites().size());
        assertEquals(R.drawable.like, shownIcon(activity));

        // The swipe handler is the image's touch listener, so its callbacks are called directly
        // instead of faking flings.
        GestureNavigator swipes = (GestureNavigator) shadowOf(image).getOnTouchListener();
        // Starting from position 1, a left swipe goes to 2 and hand_3 is liked. Two right swipes
        // go back to 0 and hand_1 is liked, so two favourites remain.
        swipes.onSwipeLeft();
        activity.findViewById(R.id.fav_img).performClick();
        swipes.onSwipeRight();
        swipes.onSwipeRight();
        activity.findViewById(R.id.fav_img).performClick();
        assertEquals(2, db.getFavourites().size());
        assertTrue(db.getFavourites().containsAll(Arrays.asList("hand_3", "hand_1")));
    }

    @Test
    public void swipesStopAtTheEndsAndEveryEleventhShowsAnAd() {
        ItemDeatils activity = open("legs", 0).get();
        GestureNavigator swipes = (GestureNavigator) shadowOf((View) activity.findViewById(R.id.image)).getOnTouchListener();
        // At 0, a right swipe only shows a toast. Left swipes reach 1 and then 2, and the third
        // left swipe shows a toast at the last of three designs.
        swipes.onSwipeRight();
        assertEquals("Reached First Item.", ShadowToast.getTextOfLatestToast());
        swipes.onSwipeLeft();
        swipes.onSwipeLeft();
        swipes.onSwipeLeft();
        assertEquals("Reached Last Item.", ShadowToast.getTextOfLatestToast());
        assertEquals(2, activity.selectedIndex);
        // The four swipes so far count, including those stopped at an end, so i numbers swipes 5
        // to 10. None of the first ten swipes shows an ad.
        for (int i = 5; i <= 10; i++) swipes.onSwipeRight();
        assertEquals(0, adCalls("showAd"));
        // The eleventh swipe shows the ad and resets swipeCount to 0.
        swipes.onSwipeRight();
        assertEquals(1, adCalls("showAd"));
        assertEquals(0, activity.swipeCount);
    }

    @Test
    public void shareAsksForStorageThenSavesThePngAndOffersItThroughTheFileProvider() throws Exception {
        ItemDeatils activity = open("hands", 0).get();
        activity.findViewById(R.id.share_img).performClick();
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        assertArrayEquals(storage, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        grantStorage();
        // Delivers the grant directly with the activity's own request code. On that path the
        // picture is saved and a toast shows the save location.
        activity.onRequestPermissionsResult(activity.storagePermissionCode, storage, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Saved at Location : "));

        // Cleared so that the next started activity read below is the chooser from this second
        // tap.
        shadowOf(activity).clearNextStartedActivities();
        activity.findViewById(R.id.share_img).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri stream = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        // Saved files are offered through the app's own FileProvider authority, and the URI's last
        // segment is the file name under Screenshots.
        assertEquals("welvirex.designs.menhdi.provider", stream.getAuthority());
        File saved = new File(new File(Environment.getExternalStorageDirectory(), "Screenshots"), stream.getLastPathSegment());
        byte[] header = new byte[4];
        FileInputStream in = new FileInputStream(saved);
        in.read(header);
        in.close();
        // The first four bytes must be the PNG signature.
        assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, header);
    }

    @Test
    public void deniedStorageToastsOrExplainsAndAsksAgain() {
        ItemDeatils activity = open("hands", 0).get();
        int[] denied = {PackageManager.PERMISSION_DENIED};
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // A denial without a rationale only shows a toast and makes no new request.
        activity.onRequestPermissionsResult(activity.storagePermissionCode, storage, denied);
        assertEquals("Unable to get Permission", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getLastRequestedPermission());

        // With the rationale flag on, a second denial shows a dialog whose positive button asks
        // again. Idling lets the work from that click run.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        activity.onRequestPermissionsResult(activity.storagePermissionCode, storage, denied);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(storage, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void backCallsTheAdHookOnlyAfterThirtySeconds() throws Exception {
        ActivityController<ItemDeatils> controller = open("hands", 0);
        ItemDeatils activity = controller.get();
        // Just over 3 s is enough for the banner to show and for the once-a-second counter to run
        // at least twice.
        Thread.sleep(3200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.adBanner.getVisibility());
        assertTrue(activity.secondsOnScreen >= 2);

        // Under thirty seconds, back skips the ad hook. A screen set to 31 seconds calls it once.
        activity.onBackPressed();
        assertEquals(0, adCalls("onBackPressed"));
        ItemDeatils longer = open("hands", 0).get();
        longer.secondsOnScreen = 31;
        longer.onBackPressed();
        assertEquals(1, adCalls("onBackPressed"));

        // After destroy the counter must stop: the value read now must be unchanged more than a
        // second later.
        ActivityController<ItemDeatils> rotated = open("hands", 0);
        rotated.destroy();
        int seconds = rotated.get().secondsOnScreen;
        Thread.sleep(1200);
        assertEquals(seconds, rotated.get().secondsOnScreen);
    }
}
