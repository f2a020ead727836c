/*
 * Dialog button handler for ItemDeatils that closes the dialog and asks the system for
 * write-external-storage permission. The answer is delivered to the activity's
 * onRequestPermissionsResult under its storagePermissionCode.
 */
package welvirex.designs.menhdi;

import android.Manifest;
import android.content.DialogInterface;
import android.support.v4.app.ActivityCompat;

class PermissionRequestListener implements DialogInterface.OnClickListener {
    final ItemDeatils activity;

    PermissionRequestListener(ItemDeatils activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        ActivityCompat.requestPermissions(this.activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, this.activity.storagePermissionCode);
    }
}
