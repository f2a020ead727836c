/*
 * Radial menu action that opens the OtherApps list, with the landing page as the intent's context
 * and as the activity that starts it.
 */
package welvirex.designs.menhdi;

import android.content.Intent;

import welvirex.designs.menhdi.semicircularmenu.RadialMenuItem;

class OtherAppsMenuAction implements RadialMenuItem.OnPressedListener {
    final LandingPage activity;

    OtherAppsMenuAction(LandingPage activity) {
        this.activity = activity;
    }

    @Override
    public void onPressed() {
        activity.startActivity(new Intent(activity, OtherApps.class));
    }
}
