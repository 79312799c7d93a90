package com.norsavo.qszrggkxrq;

class ChSdkManager$2$1$1 implements Runnable {
    final ChSdkManager$2$1 outer;

    ChSdkManager$2$1$1(ChSdkManager$2$1 outer) {
        this.outer = outer;
    }


    @Override
    public void run() {
        System.exit(0);
    }
}
