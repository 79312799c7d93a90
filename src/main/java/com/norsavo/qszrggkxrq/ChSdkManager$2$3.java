package com.norsavo.qszrggkxrq;

import android.content.DialogInterface;

class ChSdkManager$2$3 implements DialogInterface.OnClickListener {
    final ChSdkManager$2 outer;

    ChSdkManager$2$3(ChSdkManager$2 outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        outer.psif.onSuccess(outer.id);
    }
}
