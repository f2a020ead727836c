/*
 * Grid adapter for the favourites screen: the first element of each string array entry names an
 * asset picture, and each entry is shown as one image cell.
 */
package welvirex.designs.menhdi;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

import welvirex.designs.menhdi.util.ImageLoader;

/**
 * One thumbnail per favourite, by the name at index 0 of each entry. Taps go to the grid's item
 * listener.
 */
class FavoritesGridAdapter extends ArrayAdapter<String[]> {

    private final ImageLoader imageLoader;

    FavoritesGridAdapter(ArrayList<String[]> entries, Activity activity) {
        // Resource id 0 is never inflated, because getView builds its own cells.
        super(activity, 0, entries);
        imageLoader = new ImageLoader(activity);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new cell is made on each call and convertView is not reused, so the picture is decoded
        // again every time a cell is bound.
        ImageView cell = new ImageView(getContext());
        cell.setAdjustViewBounds(true);
        imageLoader.loadImage(getItem(position)[0], cell);
        return cell;
    }
}
