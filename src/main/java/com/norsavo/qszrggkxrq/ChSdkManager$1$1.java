package com.norsavo.qszrggkxrq;

import android.content.DialogInterface;

import com.gamesdk.util.SPUtil;

class ChSdkManager$1$1 implements DialogInterface.OnClickListener {
    final ChSdkManager$1 outer ;
    @Override
    public void onClick(DialogInterface dialog, int which) {
        SPUtil.putValue(this.outer.manager.actContext, "LDID", this.outer.id);
        SPUtil.putValue(this.outer.manager.actContext, "LDIDB", true);
        this.outer.manager.doOrder();
    }

    ChSdkManager$1$1(ChSdkManager$1 outer) {
        this.outer = outer;
    }
}
