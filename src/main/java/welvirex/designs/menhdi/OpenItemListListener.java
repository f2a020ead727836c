/*
 * Click handler on the Favourits screen that opens ItemList with the design list from LandingPage
 * as the designList extra. That extra is null if LandingPage's background load has not finished
 * yet.
 */
package welvirex.designs.menhdi;

import android.content.Intent;
import android.view.View;

class OpenItemListListener implements View.OnClickListener {
    final Favourits activity;

    OpenItemListListener(Favourits activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, ItemList.class);
        intent.putExtra("designList", LandingPage.getDesignList());
        activity.startActivity(intent);
    }
}
