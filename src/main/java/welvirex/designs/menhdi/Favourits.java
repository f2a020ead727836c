/*
 * Lists the user's favourite designs in a grid, or an empty-state view when there are none.
 * onResume rereads the names from DbHelper each time, so changes made on other screens show on
 * return. Each name is wrapped as a one-element array for FavoritesGridAdapter, and a tap passes
 * element 0 as "val" to FavDeatils.
 */
package welvirex.designs.menhdi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.startapp.android.publish.ads.banner.Banner;

import java.util.ArrayList;

public class Favourits extends Activity implements AdapterView.OnItemClickListener{

    private GridView gridView;
    private ArrayList<String[]> favoriteItems;
    private LinearLayout emptyView;
    private DbHelper favoritesStore;

    private ArrayList<String> favoriteNames;
    Banner adBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.favourits);

        gridView = (GridView) findViewById(R.id.gridview);
        emptyView=(LinearLayout)findViewById(R.id.no_favs);

        adBanner=(Banner)findViewById(R.id.addView);
        favoritesStore = new DbHelper(this);

        // Click handling for this button is left to OpenItemListListener, which receives this
        // activity.
        findViewById(R.id.get_fav_btn).setOnClickListener(new OpenItemListListener(this));


    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

        Intent intent = new Intent(this, FavDeatils.class);
        // i indexes favoriteItems, which only the non-empty branch of refreshFavorites fills, so
        // clicks come only from a filled grid.
        intent.putExtra("val",favoriteItems.get(i)[0]);
        startActivity(intent);
    }



    @Override
    protected void onResume() {
        super.onResume();

        refreshFavorites();
        FavouritsDelayThread favoritesLoadThread=new FavouritsDelayThread(this);
        favoritesLoadThread.start();
    }

    private void refreshFavorites() {
        favoriteNames = favoritesStore.getFavourites();
        // Null and zero size both count as no favourites and hide the grid.
        if (favoriteNames == null || favoriteNames.size() == 0) {
            gridView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);

        } else  {
            emptyView.setVisibility(View.GONE);
            gridView.setVisibility(View.VISIBLE);
            favoriteItems = toEntries(favoriteNames);
            gridView.setAdapter(new FavoritesGridAdapter(favoriteItems, this));
            gridView.setOnItemClickListener(this);
        }

    }

    /**
     * Example: ["a","b"] becomes [["a"],["b"]], keeping the order.
     */
    private ArrayList<String[]> toEntries(ArrayList<String> favoriteEntries) {
        ArrayList<String[]> entries = new ArrayList<String[]>();
        for (String name : favoriteEntries) {
            entries.add(new String[]{name});
        }
        return entries;
    }
}
