package com.norsavo.qszrggkxrq;

import android.content.DialogInterface;

class ChSdkManager$2$1 implements DialogInterface.OnClickListener {
    final ChSdkManager$2 outer;

    ChSdkManager$2$1(ChSdkManager$2 outer) {
        this.outer = outer;
    }

    /**
     * This method will be invoked when a button in the dialog is clicked.
     *
     * @param dialog The dialog that received the click.
     * @param which  The button that was clicked (e.g.
     *               {@link DialogInterface#BUTTON1}) or the position
     *               of the item clicked.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        outer.psif.onFalse(outer.id);
    }
}
