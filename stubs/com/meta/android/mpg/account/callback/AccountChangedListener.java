// Stand-in for the Meta 233 SDK (com.meta.android.mpg), which is served nowhere: only the members this project calls.
package com.meta.android.mpg.account.callback;

import com.meta.android.mpg.account.model.UserInfo;

public interface AccountChangedListener {
    void onAccountChanged(UserInfo userInfo);
}
