package welvirex.designs.menhdi;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

import welvirex.designs.menhdi.util.ImageLoader;

/**
 * One thumbnail per favourite, by the name at index 0 of each entry. Taps go to the grid's item
 * listener.
 */
class FavoritesGridAdapter extends BaseAdapter {

    private final ArrayList<String[]> entries;
    private final Activity activity;
    private final ImageLoader imageLoader;

    FavoritesGridAdapter(ArrayList<String[]> entries, Activity activity) {
        this.entries = entries;
        this.activity = activity;
        imageLoader = new ImageLoader(activity);
    }

    @Override
    public int getCount() {
        return entries.size();
    }

    @Override
    public Object getItem(int position) {
        return entries.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView cell = new ImageView(activity);
        cell.setAdjustViewBounds(true);
        imageLoader.loadImage(entries.get(position)[0], cell);
        return cell;
    }
}
