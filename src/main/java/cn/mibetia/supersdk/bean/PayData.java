package cn.mibetia.supersdk.bean;

/**
 * The result of a pay request; only native code fills it.
 */
public class PayData {
}
