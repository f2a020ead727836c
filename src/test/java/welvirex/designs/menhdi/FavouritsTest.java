/*
 * Robolectric tests for the favourites screens: the empty state, favourites added from details
 * screens showing up on resume, opening a favourite, sharing once storage is granted, the delayed
 * banner and the back-press ad hook.
 */
package welvirex.designs.menhdi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FavouritsTest {

    /**
     * Sleeps in real time just past the 3 s banner delay, then idles the main looper so the posted
     * runnable runs before the check.
     */
    private static void assertBannerShowsAfterThreeSeconds(View banner) throws InterruptedException {
        Thread.sleep(3200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    @Test
    public void emptyPanelLeadsToTheGridAndLikedDesignsShowOnReturn() throws Exception {
        ActivityController<Favourits> controller = Robolectric.buildActivity(Favourits.class).setup();
        Favourits activity = controller.get();
        GridView grid = activity.findViewById(R.id.gridview);
        // With nothing stored, the empty panel shows and the grid is hidden.
        assertTrue(activity.findViewById(R.id.no_favs).isShown());
        assertTrue(!grid.isShown());
        activity.findViewById(R.id.get_fav_btn).performClick();
        assertEquals(ItemList.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Pausing and then resuming checks that the list is read again on resume, not only at
        // create.
        controller.pause();
        for (int position : new int[]{0, 2}) {
            // Each details screen taps its heart, which stores legs positions 0 and 2, named leg_1
            // and leg_3.
            Intent details = new Intent().putExtra("val", "legs").putExtra("position", position);
            Robolectric.buildActivity(ItemDeatils.class, details).setup().get().findViewById(R.id.fav_img).performClick();
        }
        controller.resume();
        assertTrue(grid.isShown());
        assertEquals(2, grid.getAdapter().getCount());

        grid.performItemClick(grid.getChildAt(1), 1, 1);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(FavDeatils.class.getName(), intent.getComponent().getClassName());
        // The extra is the tapped entry's name. The list order is not fixed, so either added name
        // may sit at index 1.
        assertEquals(((String[]) grid.getAdapter().getItem(1))[0], intent.getStringExtra("val"));
        assertTrue(Arrays.asList("leg_1", "leg_3").contains(intent.getStringExtra("val")));
        assertBannerShowsAfterThreeSeconds(activity.adBanner);
    }

    @Test
    public void favouriteDetailsShowsSharesAndCallsTheAdHookOnBack() throws Exception {
        FavDeatils activity = Robolectric.buildActivity(FavDeatils.class, new Intent().putExtra("val", "hand_3")).setup().get();
        ImageView image = activity.findViewById(R.id.image);
        // The width shows that a bitmap was actually decoded into the view.
        assertEquals(480, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());

        // Without the permission, the first tap only requests storage. After the grant, the same
        // tap starts a chooser.
        activity.findViewById(R.id.share_fav).performClick();
        assertEquals(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE), Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.findViewById(R.id.share_fav).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The stream is a content URI with the media authority, and the text carries the store
        // link.
        assertEquals("media", ((android.net.Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=welvirex.designs.menhdi"));

        activity.onBackPressed();
        // The back press is detected through the message logged under the StartAppAd tag.
        assertEquals("onBackPressed", ShadowLog.getLogsForTag("StartAppAd").get(0).msg);
        assertBannerShowsAfterThreeSeconds(activity.adBanner);
    }
}
