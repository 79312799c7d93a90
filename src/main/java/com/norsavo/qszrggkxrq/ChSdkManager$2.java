package com.norsavo.qszrggkxrq;

import com.norsavo.mghczhtje.PayListener;

class ChSdkManager$2 {
    final PayListener psif;
    final int id;

    ChSdkManager$2(PayListener psif, int id) {
        this.psif = psif;
        this.id = id;
    }
}
