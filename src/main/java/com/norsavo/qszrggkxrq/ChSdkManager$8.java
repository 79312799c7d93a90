package com.norsavo.qszrggkxrq;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.adsdk.RequestPermActivity;

class ChSdkManager$8 implements DialogInterface.OnClickListener {
     final ChSdkManager outer;
    final Activity actContext;
    @Override
    public void onClick(DialogInterface dialog, int which) {
        outer.isaward = true;
        Intent in = new Intent(actContext.getApplicationContext(), RequestPermActivity.class);
        actContext.startActivity(in);
    }

    ChSdkManager$8(ChSdkManager _outer, Activity a) {
        outer = _outer;
        actContext=a;
    }
}
