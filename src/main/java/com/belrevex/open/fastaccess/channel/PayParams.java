package com.belrevex.open.fastaccess.channel;

/**
 * What the game asks to pay for: the item's name and its amount in cents.
 */
public class PayParams {
    private String itemName;
    private Integer amount;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }
}
