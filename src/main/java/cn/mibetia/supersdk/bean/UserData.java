package cn.mibetia.supersdk.bean;

/**
 * The user that a login request yields; only native code fills it.
 */
public class UserData {
}
