package com.norsavo.qszrggkxrq;

import android.content.DialogInterface;

class ChSdkManager$2$2 implements DialogInterface.OnClickListener {
    final ChSdkManager$2 outer;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        outer.psif.onCancel(outer.id);
    }

    ChSdkManager$2$2(ChSdkManager$2 outer) {
        this.outer = outer;
    }
}
