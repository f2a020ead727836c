/*
 * Radial menu action that starts the ItemList designs grid. The landing page is both the intent's
 * context and the activity that launches it.
 */
package welvirex.designs.menhdi;

import android.content.Intent;

import welvirex.designs.menhdi.semicircularmenu.RadialMenuItem;

class DesignsMenuAction implements RadialMenuItem.OnPressedListener {
    final LandingPage activity;

    DesignsMenuAction(LandingPage activity) {
        this.activity = activity;
    }

    @Override
    public void onPressed() {
        activity.startActivity(new Intent(activity, ItemList.class));
    }
}
