/*
 * Events an ad reports back: close, click, failure, display and a completed reward.
 */
package com.norsavo.mghczhtje;

public interface AdCallback {
    void onClose(boolean showMore);

    void onClick();

    void onFailed(String msg);

    void onGgShow();

    void onCompleteAward();
}
