package cn.mibetia.supersdk.bean;

/**
 * The SDK's init config; only native code fills it.
 */
public class ConfigData {
}
