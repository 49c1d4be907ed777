package cn.mibetia.supersdk.bean;

/**
 * The result of a role data report; only native code fills it.
 */
public class CollectData {
}
