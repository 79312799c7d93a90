package com.norsavo.qszrggkxrq;

class ChSdkManager$1 {
    final ChSdkManager manager;
    final int id;

    ChSdkManager$1(ChSdkManager manager, int id) {
        this.manager = manager;
        this.id = id;
    }
}
