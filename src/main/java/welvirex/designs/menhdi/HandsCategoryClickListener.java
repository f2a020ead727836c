/*
 * Switches the ItemList grid to the hands category through showCategory, whichever view was
 * clicked.
 */
package welvirex.designs.menhdi;

import android.view.View;

class HandsCategoryClickListener implements View.OnClickListener {
    final ItemList activity;

    HandsCategoryClickListener(ItemList activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showCategory("hands");
    }
}
