package com.norsavo.qszrggkxrq;

import android.content.DialogInterface;

import com.norsavo.mghczhtje.PayListener;

class ChSdkManager$1$3 implements DialogInterface.OnClickListener {

        final ChSdkManager$1 outer;     private final PayListener psif;
    private final int id;
     @Override
     public void onClick(DialogInterface di, int i ) {
          psif.onFalse(id);
    }

    ChSdkManager$1$3(ChSdkManager$1 outerRef, PayListener l, int payId) { outer=outerRef;
        psif = l;
        id = payId;

    }
}
