/*
 * Radial menu action that sends a view intent for the running app's store page and leaves the
 * choice of handler to the system.
 */
package welvirex.designs.menhdi;

import android.content.Intent;
import android.net.Uri;

import welvirex.designs.menhdi.semicircularmenu.RadialMenuItem;

class RateUsMenuAction implements RadialMenuItem.OnPressedListener {
    final LandingPage activity;

    RateUsMenuAction(LandingPage activity) {
        this.activity = activity;
    }

    @Override
    public void onPressed() {
        // Opens this app's own store page.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The id comes from getPackageName at run time, so the link always names the installed
        // package.
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
        activity.startActivity(intent);
    }
}
