/*
 * Switches the ItemList grid to the legs category through showCategory, whichever view was
 * clicked.
 */
package welvirex.designs.menhdi;

import android.view.View;

class LegsCategoryClickListener implements View.OnClickListener {
    final ItemList activity;

    LegsCategoryClickListener(ItemList activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showCategory("legs");
    }
}
