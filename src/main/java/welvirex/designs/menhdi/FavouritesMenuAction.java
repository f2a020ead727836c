/*
 * Radial menu action that opens the Favourits screen, with the landing page as the intent's
 * context and as the activity that starts it.
 */
package welvirex.designs.menhdi;

import android.content.Intent;

import welvirex.designs.menhdi.semicircularmenu.RadialMenuItem;

class FavouritesMenuAction implements RadialMenuItem.OnPressedListener {
    final LandingPage activity;

    FavouritesMenuAction(LandingPage activity) {
        this.activity = activity;
    }

    @Override
    public void onPressed() {
        activity.startActivity(new Intent(activity, Favourits.class));
    }
}
