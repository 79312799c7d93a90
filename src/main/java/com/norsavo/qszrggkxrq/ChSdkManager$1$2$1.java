package com.norsavo.qszrggkxrq;

class ChSdkManager$1$2$1 implements Runnable {
    final ChSdkManager$1$2 outer;
    @Override
    public void run() {
        System.exit(0);
    }
    ChSdkManager$1$2$1(ChSdkManager$1$2 outer) {
        this.outer = outer;
    }
}
