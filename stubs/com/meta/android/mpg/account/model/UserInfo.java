// Stand-in for the Meta 233 SDK (com.meta.android.mpg), which is served nowhere: only the members this project calls.
package com.meta.android.mpg.account.model;

public class UserInfo {
    public String uid;
    public String sid;
    public String userName;
    public String userIcon;
}
