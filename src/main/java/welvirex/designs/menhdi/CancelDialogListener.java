/*
 * Dialog button handler whose click cancels the dialog it belongs to; cancel also fires that
 * dialog's cancel listener, if one is set.
 */
package welvirex.designs.menhdi;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final ItemDeatils activity;

    CancelDialogListener(ItemDeatils activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
