/*
 * Dialog button handler for ItemDeatils that closes the dialog and opens this app's system
 * settings page so the user can grant storage permission by hand. A long toast tells the user
 * where to look.
 */
package welvirex.designs.menhdi;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

class OpenSettingsListener implements DialogInterface.OnClickListener {
    final ItemDeatils activity;

    OpenSettingsListener(ItemDeatils activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        // The flag is recorded on the activity before it leaves the screen, so the pending save is
        // known when it returns.
        activity.pendingSave = true;
        Intent settings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        settings.setData(Uri.fromParts("package", activity.getPackageName(), null));
        // Request code 101 marks the result that comes back to the activity's onActivityResult
        // when the user returns from settings.
        activity.startActivityForResult(settings, 101);
        Toast.makeText(activity.getBaseContext(), "Go to Permissions to Grant Storage", Toast.LENGTH_LONG).show();
    }
}
