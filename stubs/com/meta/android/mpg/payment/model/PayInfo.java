// Stand-in for the Meta 233 SDK (com.meta.android.mpg), which is served nowhere: only the members this project calls.
package com.meta.android.mpg.payment.model;

public class PayInfo {
    public String cpOrderId;
    public String productCode;
    public String productName;
    public int price;
    public int productCount;
    public String cpExtra;

    public static class Builder {
        private final PayInfo payInfo = new PayInfo();

        public Builder setCpOrderId(String cpOrderId) {
            payInfo.cpOrderId = cpOrderId;
            return this;
        }

        public Builder setProductCode(String productCode) {
            payInfo.productCode = productCode;
            return this;
        }

        public Builder setProductName(String productName) {
            payInfo.productName = productName;
            return this;
        }

        public Builder setPrice(int price) {
            payInfo.price = price;
            return this;
        }

        public Builder setProductCount(int productCount) {
            payInfo.productCount = productCount;
            return this;
        }

        public Builder setCpExtra(String cpExtra) {
            payInfo.cpExtra = cpExtra;
            return this;
        }

        public PayInfo build() {
            return payInfo;
        }
    }
}
