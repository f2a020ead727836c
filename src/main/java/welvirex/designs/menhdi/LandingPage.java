/*
 * Home screen. On creation it starts the StartApp SDK and builds a column of 30 randomly coloured
 * title labels. It opens the database, warms the image cache with the first 50 design URLs and
 * wires five radial menu entries to their actions. A background AsyncTask then reads the design
 * names from the arr string array, syncs them into the designs table and publishes them in the
 * static designList. Other screens read that list through getDesignList. A counter in onResume
 * plays a rotation animation once, when the user first comes back to this screen.
 */
package welvirex.designs.menhdi;

import welvirex.designs.menhdi.util.ImageLoader;
import welvirex.designs.menhdi.semicircularmenu.RadialMenuItem;
import welvirex.designs.menhdi.semicircularmenu.SemiCircularRadialMenu;

import android.app.Activity;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.ArrayList;
import java.util.Random;

public class LandingPage extends Activity {

    /**
     * Shared across activities and set only by LoadAppsTask, so it stays null until that
     * background task has finished.
     */
    static ArrayList<String[]> designList;

    SemiCircularRadialMenu radialMenu;
    private Activity activity;
    private DbHelper dbHelper;
    /**
     * Counts onResume calls; it is 0 before the first one.
     */
    private int resumeCount = 0;

    public static ArrayList<String[]> getDesignList() {
        return designList;
    }

    private void addTextViews() {

        RelativeLayout r = (RelativeLayout) findViewById(R.id.layout_r);
        RelativeLayout.LayoutParams rLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout l = new LinearLayout(activity);
        l.setOrientation(LinearLayout.VERTICAL);
        // Labels get view ids 0 to 29. Each has its own random colour, a text size from 0 to 48,
        // and padding from a separate random draw.
        for (int i = 0; i < 30; i++) {
            TextView text = new TextView(this);
            text.setId(i);
            text.setText(getString(R.string.app_name));
            text.setTextColor(randomColor());
            int padding = randomTextSize();
            text.setTextSize(randomTextSize());
            text.setPadding(padding, padding / 2, padding, 6);
            if (i != 0) {
                rLayoutParams.addRule(RelativeLayout.BELOW, i - 1);
            }
            l.addView(text);
        }

        rLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        rLayoutParams.addRule(RelativeLayout.BELOW, R.id.title);
        // The whole column is placed below the title view at child index 1 of the root layout.
        r.addView(l, 1, rLayoutParams);

    }

    private int randomColor() {
        Random rand = new Random();
        // Each channel is drawn from 0 to 255, so any opaque colour is possible.
        int r = rand.nextInt(256) + 0;
        int g = rand.nextInt(256) + 0;
        int b = rand.nextInt(256) + 0;
        return Color.rgb(r, g, b);
    }

    private int randomTextSize() {
        Random rand = new Random();
        // nextInt(49) gives values from 0 to 48 inclusive.
        int r = rand.nextInt(49) + 0;
        return r;
    }

    private void preloadImages() {
        ImageLoader il = new ImageLoader(activity.getApplicationContext());
        String[] strArray = getResources().getStringArray(R.array.arr);
        ImageView im = new ImageView(activity);

        int count = 0;
        for (String imgStr : strArray) {
            il.loadImage(imgStr, im);
            Log.d("JANE", "Downloaded " + count);
            count++;
            // count reaches 50 right after the 50th load, so at most the first 50 entries are
            // preloaded, each into the same throwaway ImageView.
            if (count > 49) break;
        }
    }

    public ArrayList<String[]> collectDesigns() {
        ArrayList<String[]> allDesigns = new ArrayList<String[]>();
        try {
            int currentCount = dbHelper.getDesignCount();
            String[] strArray = getResources().getStringArray(R.array.arr);

            // Each name is wrapped in a one-element array, the row shape saveDesigns expects,
            // where element 0 is the name.
            for (int i = 0; i < strArray.length; i++) {
                String[] names = new String[1];
                names[0] = strArray[i];
                allDesigns.add(names);
                Log.i("Jane", "Name : " + names[0]);
            }

            // Rows are written only when the table size differs from the resource array. For
            // example, 0 stored against 80 names writes all 80, while 80 against 80 skips the
            // write. Any exception is logged, and the names gathered so far are still returned.
            if (currentCount != strArray.length) {
                dbHelper.saveDesigns(allDesigns);
            } else {
                Log.i("Jane", "NO Change");
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        return allDesigns;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The ad SDK is initialised before super.onCreate, so it is ready before any other setup
        // on this screen.
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.landing_page);

        // activity must be set before addTextViews, which uses it as the LinearLayout context.
        // dbHelper must exist before LoadAppsTask, which calls collectDesigns.
        activity = this;
        addTextViews();
        dbHelper = new DbHelper(activity);
        preloadImages();
        RadialMenuItem menu1 = new RadialMenuItem("otherApps", getResources().getDrawable(R.drawable.share), "OTHER APPS ");
        RadialMenuItem menu2 = new RadialMenuItem("designs", getResources().getDrawable(R.drawable.share), "MEHNDI ");
        RadialMenuItem menu3 = new RadialMenuItem("about", getResources().getDrawable(R.drawable.share), "ABOUT APP ");

        RadialMenuItem menu4 = new RadialMenuItem("favourites", getResources().getDrawable(R.drawable.share), "FAVOURITES");

        RadialMenuItem menu5 = new RadialMenuItem("rateUs", getResources().getDrawable(R.drawable.share), "RATE US ");

        radialMenu = (SemiCircularRadialMenu) findViewById(R.id.radial_menu);

        // Set the items to the menu
        radialMenu.addItem(menu1.getKey(), menu1);
        radialMenu.addItem(menu5.getKey(), menu5);
        radialMenu.addItem(menu3.getKey(), menu3);
        radialMenu.addItem(menu4.getKey(), menu4);
        radialMenu.addItem(menu2.getKey(), menu2);

        // Set the actions

        menu1.setAction(new OtherAppsMenuAction(this));
        menu2.setAction(new DesignsMenuAction(this));
        menu3.setAction(new AboutMenuAction(this));
        menu4.setAction(new FavouritesMenuAction(this));
        menu5.setAction(new RateUsMenuAction(this));
        new LoadAppsTask().execute("");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first onResume, right after onCreate, moves 0 to 1. The next one sees 1, animates,
        // and leaves the counter at 3, so later resumes never animate again.
        if (resumeCount == 1) {
            Animation rotateClockwise = AnimationUtils.loadAnimation(this, R.anim.clockwise);
            radialMenu.startAnimation(rotateClockwise);
            resumeCount++;
        }
        resumeCount++;
    }

    private class LoadAppsTask extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... strings) {
            // Runs off the UI thread, so the database work and resource parsing do not block the
            // screen. The static list is replaced once this finishes.
            designList = collectDesigns();
            return "";
        }
    }
}
