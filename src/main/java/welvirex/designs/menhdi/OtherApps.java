/*
 * Screen listing the developer's other apps in a vertical RecyclerView. buildAppList creates one
 * AppInfo per app, with a title, description, key and store URL, in display order. The same list
 * goes to both OtherAppsAdapter, which draws the rows, and OtherAppClickHandler, which
 * RecyclerTouchListener calls on touches. Row positions therefore index the same entries in both.
 * Pressing back first gives the StartApp SDK its chance to show an ad, then closes the screen as
 * usual.
 */
package welvirex.designs.menhdi;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;

import com.startapp.android.publish.adsCommon.StartAppAd;

import java.util.ArrayList;

public class OtherApps extends Activity {
    private RecyclerView recyclerView;

    private OtherAppsAdapter adapter;

    /**
     * Builds sixteen entries. The order of the add calls is the order of rows on screen and the
     * positions the click handler resolves, so reordering here changes what each row opens.
     */
    private ArrayList<AppInfo> buildAppList() {

        ArrayList<AppInfo> appInfoArrayList = new ArrayList<AppInfo>();


        // A single variable is reused, but each entry gets a new AppInfo. Reusing one object would
        // make every row show the last app.
        AppInfo info = new AppInfo();
        info.setTitle("Device Details");
        info.setDescription("Details of Device, Build, CPU, Battery & Memory of your Phone or Tablet.");
        info.setKey("device_details");
        info.setUrl("https://play.google.com/store/apps/details?id=devicedetails.am.com.devicedetails");
        appInfoArrayList.add(info);

        info = new AppInfo();
        info.setTitle("Sainik Schools");
        info.setDescription("A descriptive app for all the SAINIK SCHOOLS in India.");
        info.setKey("sainik_schools");
        info.setUrl("https://play.google.com/store/apps/details?id=com.welvirex.sainikschools");
        appInfoArrayList.add(info);

        info = new AppInfo();
        info.setTitle("The Great Indians");
        info.setDescription("Important Information, Achievements, Awards, Biography of Great Indians.");
        info.setKey("the_great_indians");
        info.setUrl("https://play.google.com/store/apps/details?id=com.amd.thegreatindians");
        appInfoArrayList.add(info);

        info = new AppInfo();
        info.setTitle("Guide for Game Of Thrones");
        info.setDescription("Guide for Game Of Thrones is a complete reading Guide, to your favorite show Game Of Thrones.");
        info.setKey("guide_for_got");
        info.setUrl("https://play.google.com/store/apps/details?id=com.amdeveloer.gotguide");

        // As with the others, every setter is called before the entry is added, so no row has a
        // null title, description, key or URL.
        appInfoArrayList.add(info);

        info = new AppInfo();
        info.setTitle("Neck Designs");
        info.setDescription("Latest Trendy and Cool Neck and Collar Design for Ladies and Girls.");
        info.setKey("neck_designs");
        info.setUrl("https://play.google.com/store/apps/details?id=welvirex.designs");
        appInfoArrayList.add(info);

        info = new AppInfo();
        info.setTitle("Weight Loss");
        info.setDescription("Weight Loss Tips and techniques to loose weight easily. Using this any one loose weight very easily.");
        info.setKey("weightloss");
        info.setUrl("https://play.google.com/store/apps/details?id=welvirex.weightloss");
        appInfoArrayList.add(info);

        info = new AppInfo();
        info.setTitle("Famous Temples of India");
        info.setDescription("We provide information about various indian temples, their pictures and architecture and many more details.");
        info.setKey("temples");
        info.setUrl("https://play.google.com/store/apps/details?id=welvirex.temples");
        appInfoArrayList.add(info);

        info = new AppInfo();
        info.setTitle("Love messages for Her");
        info.setDescription("Spice up your Love Life or Relationship with Beautiful Romantic Love Quotes.");
        info.setKey("love_messages");
        info.setUrl("https://play.google.com/store/apps/details?id=welvirex.lovemessages");
        appInfoArrayList.add(info);

        info = new AppInfo();
        // Hindi titles and descriptions are stored as plain Java strings and shown exactly as
        // written.
        info.setTitle("हिन्दू संस्कार");
        info.setDescription("हिन्दू धर्म के सोलह संस्कार - क्या आप जानते हैं अपने धर्म के षोडश संस्कारों को ?");
        info.setKey("hindu_sanskar");
        info.setUrl("https://play.google.com/store/apps/details?id=welvirex.hindurituals");
        appInfoArrayList.add(info);

        info = new AppInfo();
        info.setTitle("वैदिक साहित्य");
        info.setDescription("वैदिक साहित्य भारतीय संस्कृति के प्राचीनतम स्वरूप पर प्रकाश डालने वाला तथा विश्व का प्राचीनतम् साहित्य है। ");
        info.setKey("vedic_literature");
        info.setUrl("https://play.google.com/store/apps/details?id=welvirex.vedicliterature");
        appInfoArrayList.add(info);

        info = new AppInfo();
        info.setTitle("Motivational Stories");
        info.setDescription("Read motivational stories and inspire citation from the whole world.");
        info.setKey("motivational_stories");
        info.setUrl("https://play.google.com/store/apps/details?id=welvirex.motivationalstories");
        appInfoArrayList.add(info);

        info = new AppInfo();
        info.setTitle("पौराणिक कथाएं");
        info.setDescription("यह पौराणिक कथाएं ऐप भगवान, आध्यात्मिक, प्रेरक, तेनाली रमन, पंचतंत्र, बेताल पच्चीसी और बहुत कुछ, पौराणिक कहानियों के बारे में कई दिलचस्प कहानियों का वर्णन करता है");
        info.setKey("p_kahaniya");
        info.setUrl("https://play.google.com/store/apps/details?id=welvirex.pouranikkahaniya");
        appInfoArrayList.add(info);

        info = new AppInfo();
        info.setTitle("Acrylic Nail Designs");
        info.setDescription("Latest Trendy and Cool Acrylic Nail paints for Ladies and Girls.");
        info.setKey("acrylic");
        info.setUrl("https://play.google.com/store/apps/details?id=welvirex.nailpolishes.acrylicnd");
        appInfoArrayList.add(info);

        info = new AppInfo();
        info.setTitle("Iridescent Nail Designs");
        info.setDescription("Latest Trendy and Cool Iridescent Nail paints for Ladies and Girls.");
        info.setKey("iridescent");
        info.setUrl("https://play.google.com/store/apps/details?id=welvirex.nailpolishes.iridescent");
        appInfoArrayList.add(info);

        info = new AppInfo();
        info.setTitle("Japanese Nail Art");
        info.setDescription("Latest Trendy and Cool Japanese Nail Art for Ladies and Girls.");
        info.setKey("japanese");
        info.setUrl("https://play.google.com/store/apps/details?id=welvirex.nailpolishes.japanese");
        appInfoArrayList.add(info);

        info = new AppInfo();
        info.setTitle("Natural Nails");
        info.setDescription("Latest Trendy and Cool Natural Nail paints for Ladies and Girls.");
        info.setKey("natural_nails");
        info.setUrl("https://play.google.com/store/apps/details?id=welvirex.nailpolishes.naturalnails");
        appInfoArrayList.add(info);

        // The list is returned unshared, and onCreate hands it to both the adapter and the click
        // handler.
        return appInfoArrayList;
    }

    @Override
    public void onBackPressed() {
        // The ad SDK is called before super.onBackPressed, which finishes the activity, so any
        // back-press ad is triggered while the screen still exists.
        StartAppAd.onBackPressed(this);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView; calling it after
        // the layout is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.other_apps);
        recyclerView = (RecyclerView) findViewById(R.id.main_view);

        ArrayList<AppInfo> appInfoArrayList = buildAppList();

        // The adapter and the click handler below receive the same list instance, so a position
        // from a touch maps to the row that was drawn there.
        adapter = new OtherAppsAdapter(appInfoArrayList, OtherApps.this);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        // Taps are detected by a touch listener on the RecyclerView rather than click listeners on
        // each row, so the handler works from the touched position.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), recyclerView, new OtherAppClickHandler(OtherApps.this, appInfoArrayList)));
    }

    /**
     * Plain holder for one listed app; key is a short identifier that the adapter or click handler
     * can use to tell entries apart.
     */
    class AppInfo {

        private String description, url, title, key;

        public String getDescription() {
            return description;
        }

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }

        public String getKey() {
            return key;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setKey(String key) {
            this.key = key;
        }

    }

    /**
     * Callback contract for a tapped or long-pressed row, each given the touched view and its
     * adapter position.
     */
    public interface ItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }
}
