package cn.mibetia.supersdk.bean;

/**
 * The result of an init request with its dialog flag; only native code fills it.
 */
public class InitData {
}
