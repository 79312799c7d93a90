/*
 * Contract for a component set up with a Context and told of resume and pause.
 */
package com.norsavo.mghczhtje;

import android.content.Context;

public interface UmentSDKInterface {

    public void init(Context context);

    public void  onResume();
    public void  onPause();


}
