/*
 * Turns design names into thumbnail cells and acts as the click listener of every cell. A tap is
 * passed to ItemList.openItemDetails with the position stored on that cell.
 */
package welvirex.designs.menhdi.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import welvirex.designs.menhdi.ItemList;

/**
 * One thumbnail per design name. A tap on a cell opens that position's details.
 */
public class ItemGridAdapter extends ArrayAdapter<String> implements View.OnClickListener {

    private final ItemList activity;
    private final ImageLoader imageLoader;

    public ItemGridAdapter(ItemList activity, String[] names) {
        super(activity, 0, names);
        this.activity = activity;
        imageLoader = new ImageLoader(activity);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView cell = new ImageView(activity);
        cell.setAdjustViewBounds(true);
        imageLoader.loadImage(getItem(position), cell);
        // The position is stored as a boxed Integer tag, which onClick casts back. Each call makes
        // a new cell, so each tag is set only once.
        cell.setTag(position);
        cell.setOnClickListener(this);
        return cell;
    }

    @Override
    public void onClick(View view) {
        activity.openItemDetails((Integer) view.getTag());
    }
}
