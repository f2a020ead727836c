/*
 * Radial menu action that pops up a one-button dialog describing the app, titled with the app's
 * name; a new dialog is built on every tap.
 */
package welvirex.designs.menhdi;

import android.app.AlertDialog;

import welvirex.designs.menhdi.semicircularmenu.RadialMenuItem;

class AboutMenuAction implements RadialMenuItem.OnPressedListener {
    /**
     * Serves as the dialog's context and as the source of the title string resource.
     */
    final LandingPage activity;

    AboutMenuAction(LandingPage activity) {
        this.activity = activity;
    }

    @Override
    public void onPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.app_name);
        builder.setMessage("A gallery of henna designs for hands and legs. Keep the ones you like in your favourites and share them with your friends.");
        // A null listener just closes the dialog.
        builder.setPositiveButton("OK", null);
        builder.show();
    }
}
