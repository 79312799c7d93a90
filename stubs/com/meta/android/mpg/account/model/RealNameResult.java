// Stand-in for the Meta 233 SDK (com.meta.android.mpg), which is served nowhere: only the members this project calls.
package com.meta.android.mpg.account.model;

public class RealNameResult {
    public int returnCode;
    public String returnMsg;
    public AuthInfo authInfo;

    public int getReturnCode() {
        return returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public AuthInfo getAuthInfo() {
        return authInfo;
    }

    public static class AuthInfo {
        public String uuid;
        public String packageName;
        public String cardNo;
        public String birthday;
        public int age;
        public int verifyStatus;

        public String getUuid() {
            return uuid;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getCardNo() {
            return cardNo;
        }

        public String getBirthday() {
            return birthday;
        }

        public int getAge() {
            return age;
        }

        public int getVerifyStatus() {
            return verifyStatus;
        }
    }
}
