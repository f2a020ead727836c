/*
 * Binds a list of OtherApps.AppInfo entries to RecyclerView rows, one row per entry. Each row is
 * inflated from other_apps_items and shows the title, the description and an image whose drawable
 * is looked up by the entry's key.
 */
package welvirex.designs.menhdi;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class OtherAppsAdapter extends RecyclerView.Adapter<OtherAppsAdapter.OtherAppViewHolder> {

    private List<OtherApps.AppInfo> items;
    private Activity activity;

    /**
     * Keeps the three child views so that binding does not search the layout again.
     */
    public class OtherAppViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText, descText;
        public ImageView imageView;
        public OtherAppViewHolder(View view) {
            super(view);
            titleText = (TextView) view.findViewById(R.id.oa_title);
            descText=(TextView) view.findViewById(R.id.oa_desc);
            imageView=(ImageView) view.findViewById(R.id.oa_img);
        }
    }


    /**
     * The list is kept by reference; changes to it show only after a notify call on this adapter.
     */
    public OtherAppsAdapter(List<OtherApps.AppInfo> items, Activity activity) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public OtherAppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.other_apps_items, parent, false);
        return new OtherAppViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(OtherAppViewHolder holder, int position) {
        OtherApps.AppInfo appInfo = items.get(position);
        holder.titleText.setText(appInfo.getTitle());
        holder.descText.setText(appInfo.getDescription());
        // getIdentifier looks up a drawable in this package named by the key, and returns 0 when
        // there is none.
        int drawableResource = activity.getResources().getIdentifier(appInfo.getKey(), "drawable", activity.getPackageName());
        holder.imageView.setImageResource(drawableResource);
    }

}
