/*
 * Holds a channel's settings, read from a JSON extend-info string by the channel adapter, along
 * with a list of store products. The nested PayInfo works out a product's pay name and count from
 * its storeId when they are not set directly. Its equals matches products by name and price, so a
 * list of them can be searched with List.indexOf.
 */
package com.belrevex.open.fastaccess.channel.impl.yiwan;

import com.belrevex.open.fastaccess.channel.util.Strings;

import java.util.List;

public class YIWANChannelInfo {
    /**
     * appId, signKey and packetId are copied into the SDK InitInfo during applicationInit.
     */
    private String appId;
    private String appKey;
    private String signKey;

    private String packetId;

    private Boolean debug;

    /**
     * When set, this must parse as an int; getNumber multiplies it by the whole units of the
     * amount.
     */
    private String rate;
    /**
     * Entries are separated by ";" or the full-width "；", each shaped like "600_name_60", and are
     * used only when rate is empty.
     */
    private String payCodes;
    private String screenOrientation;
    /**
     * When this list is non-empty, a payment's item name and amount are first looked up here
     * before falling back to getNumber.
     */
    private List<PayInfo> appstoreProducts;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getSignKey() {
        return signKey;
    }

    public void setSignKey(String signKey) {
        this.signKey = signKey;
    }

    public String getPacketId() {
        return packetId;
    }

    public void setPacketId(String packetId) {
        this.packetId = packetId;
    }

    public Boolean getDebug() {
        return debug;
    }

    public void setDebug(Boolean debug) {
        this.debug = debug;
    }


    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getPayCodes() {
        return payCodes;
    }

    public void setPayCodes(String payCodes) {
        this.payCodes = payCodes;
    }

    public String getScreenOrientation() {
        return screenOrientation;
    }

    public void setScreenOrientation(String screenOrientation) {
        this.screenOrientation = screenOrientation;
    }

    public List<PayInfo> getAppstoreProducts() {
        return appstoreProducts;
    }

    public void setAppstoreProducts(List<PayInfo> appstoreProducts) {
        this.appstoreProducts = appstoreProducts;
    }


    public static class PayInfo {
        String storeId;
        String storeName;
        String storePrice;

        String payName;
        String payCount;

        public PayInfo() {
        }

        /**
         * Sets only the two fields that equals compares, so the object can act as a lookup key for
         * List.indexOf.
         */
        public PayInfo(String storeName, String storePrice) {
            this.storeName = storeName;
            this.storePrice = storePrice;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getStorePrice() {
            return storePrice;
        }

        public void setStorePrice(String storePrice) {
            this.storePrice = storePrice;
        }

        public String getPayName() {
            // The value is derived once and then cached: "gold_60" gives "gold", a storeId with no
            // "_" gives the whole storeId, and a null storeId leaves it null.
            if (payName == null && storeId != null) {
                setPayName(storeId.split("_")[0]);
            }
            return payName;
        }

        public void setPayName(String payName) {
            this.payName = payName;
        }

        public String getPayCount() {
            // Taken from the part between the first and second "_", e.g. "60" for "gold_60". It
            // stays null when storeId is null, empty or has no "_".
            if (payCount == null && !Strings.isNullOrEmpty(storeId) && storeId.contains("_")) {
                setPayCount(storeId.split("_")[1]);
            }
            return payCount;
        }

        public void setPayCount(String payCount) {
            this.payCount = payCount;
        }

        @Override
        public boolean equals(Object obj) {
            // Matches on storeName and storePrice only when both are non-null on this object.
            // storePrice is compared as text, so "600" does not equal "600.0".
            if ((obj instanceof PayInfo) && storeName != null && storePrice != null) {
                PayInfo payInfo = (PayInfo) obj;
                if (storeName.equals(payInfo.getStoreName()) && storePrice.equals(payInfo.getStorePrice())) {
                    return true;
                }
            }
            // When the name and price do not match, this falls back to Object identity.
            return super.equals(obj);
        }
    }


}
