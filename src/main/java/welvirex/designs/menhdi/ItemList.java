/*
 * Shows a grid of designs for the hands category or the legs view. The chosen category is stored
 * in the "MD" preferences under "selected", with "hands" as the default, so the screen reopens on
 * the last choice. openItemDetails passes that category and a grid index to ItemDeatils, which
 * picks the same string array from it.
 */
package welvirex.designs.menhdi;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.GridView;

import com.startapp.android.publish.ads.banner.Banner;

import welvirex.designs.menhdi.util.ItemGridAdapter;

public class ItemList extends Activity {


    String[] items;


    ItemGridAdapter itemGridAdapter;
    GridView gridView;
    private DbHelper favoritesStore;




    SharedPreferences prefs;


    Banner adBanner;


    /**
     * Hides both highlight views, then shows the one for cat; any value other than "hands"
     * (ignoring case) is handled as legs. Each call gives the grid a new adapter and saves the
     * choice.
     */
    final void showCategory(String cat) {
        items = null;
        findViewById(R.id.hands_v).setVisibility(View.GONE);
        findViewById(R.id.legs_v).setVisibility(View.GONE);

        if (cat.equalsIgnoreCase("hands")) {
            findViewById(R.id.hands_v).setVisibility(View.VISIBLE);
            itemGridAdapter = new ItemGridAdapter(this, getResources().getStringArray(R.array.arr));

        } else {
            findViewById(R.id.legs_v).setVisibility(View.VISIBLE);
            itemGridAdapter = new ItemGridAdapter(this, getResources().getStringArray(R.array.arr_l));
        }

        gridView.setAdapter(itemGridAdapter);

        saveSelectedCategory(cat);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.item_list_view);
        adBanner = (Banner) findViewById(R.id.addView);
        favoritesStore = new DbHelper(this);

        prefs = getSharedPreferences("MD", Activity.MODE_PRIVATE);
        gridView = (GridView) findViewById(R.id.gridview);



        // The category rows' listeners receive this activity; what they do on a click is decided
        // in those classes.
        findViewById(R.id.hands_ll).setOnClickListener(new HandsCategoryClickListener(this));

        findViewById(R.id.legs_ll).setOnClickListener(new LegsCategoryClickListener(this));

        showCategory(getSelectedCategory());

    }


    @Override
    protected void onResume() {
        super.onResume();


        new ItemListLoadThread(this).start();

    }

    private String getSelectedCategory() {
        return prefs.getString("selected", "hands");
    }

    private void saveSelectedCategory(String name) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("selected", name);
        // apply writes in the background, but getSelectedCategory sees the new value at once.
        editor.apply();
    }

//this will start the details
    public void openItemDetails(int index){
        Intent intent = new Intent(this, ItemDeatils.class);
        intent.putExtra("val", getSelectedCategory());
        intent.putExtra("position",index);
        startActivity(intent);
    }
}
