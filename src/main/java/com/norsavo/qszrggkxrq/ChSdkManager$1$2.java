package com.norsavo.qszrggkxrq;

import android.content.DialogInterface;
import android.os.Handler;
import android.widget.Toast;

import com.gamesdk.util.SPUtil;

class ChSdkManager$1$2 implements DialogInterface.OnClickListener {

    final ChSdkManager$1 outer;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SPUtil.putValue(this.outer.manager.actContext, "LDID", this.outer.id);
        SPUtil.putValue(this.outer.manager.actContext, "LDIDB", true);
        Toast.makeText(this.outer.manager.actContext, "3秒后游戏即将崩溃退出，请再次进入游戏，看看道具是否到账", 1).show();
        (new Handler()).postDelayed(new ChSdkManager$1$2$1(this), 3000L);
    }

    ChSdkManager$1$2(ChSdkManager$1 outer) {
        this.outer = outer;
    }
}
