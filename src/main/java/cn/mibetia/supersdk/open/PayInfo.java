/*
 * Carries one purchase: product name and count, server id, price and custom info, each written by
 * its own setter. SuperPlatform.pay hands the whole object to the pay request.
 */
package cn.mibetia.supersdk.open;

/**
 * One purchase for {@link SuperPlatform#pay}; the custom info carries the game's order id.
 */
public class PayInfo {

    private String productName;
    private int productNumber;
    private String serverId;
    /**
     * A float holds a price such as 0.1 only approximately.
     */
    private float price;
    private String cutsomInfo;

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductNumber(int productNumber) {
        this.productNumber = productNumber;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setCutsomInfo(String cutsomInfo) {
        this.cutsomInfo = cutsomInfo;
    }
}
