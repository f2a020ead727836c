package welvirex.designs.menhdi.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import welvirex.designs.menhdi.ItemList;

/**
 * One thumbnail per design name. A tap on a cell opens that position's details.
 */
public class ItemGridAdapter extends BaseAdapter implements View.OnClickListener {

    private final ItemList activity;
    private final String[] names;
    private final ImageLoader imageLoader;

    public ItemGridAdapter(ItemList activity, String[] names) {
        this.activity = activity;
        this.names = names;
        imageLoader = new ImageLoader(activity);
    }

    @Override
    public int getCount() {
        return names.length;
    }

    @Override
    public Object getItem(int position) {
        return names[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView cell = new ImageView(activity);
        cell.setAdjustViewBounds(true);
        imageLoader.loadImage(names[position], cell);
        cell.setTag(position);
        cell.setOnClickListener(this);
        return cell;
    }

    @Override
    public void onClick(View view) {
        activity.openItemDetails((Integer) view.getTag());
    }
}
