/*
 * Describes one payment method by a numeric type id and the name shown in lists.
 */
package com.cw.platform.core.bean;

/**
 * 一种支付方式，由本地代码填充。
 */
public class PayType {

    private int typeId;
    private String name;

    public int getTypeId() {
        return typeId;
    }

    /**
     * @return 支付方式名称，支付列表中显示
     */
    public String getName() {
        return name;
    }
}
