package welvirex.designs.menhdi;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.ArrayList;

class OtherAppClickHandler implements OtherApps.ItemClickListener {
    final OtherApps apps;
    final ArrayList<OtherApps.AppInfo> items;

    OtherAppClickHandler(OtherApps otherApps, ArrayList<OtherApps.AppInfo> arrayList) {
        apps = otherApps;
        items = arrayList;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Opens the clicked entry's URL in whatever app handles ACTION_VIEW. position must
        // be a valid index into items.
        intent.setData(Uri.parse(items.get(position).getUrl()));
        apps.startActivity(intent);
    }

    @Override
    public void onItemLongClick(View view, int position) {
    }
}
