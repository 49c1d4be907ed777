package com.bangcle.andJni;

/**
 * Stand-in for the packer's native library that holds the numbered method bodies; the real one
 * is not here. It runs no body: cV returns, cL returns null, cZ returns false, and each call's
 * arguments are kept in {@link #CALLS} so that a test can see what reached a body.
 */
public class JniLib1563348746 {

    public static final NativeCalls CALLS = new NativeCalls();

    public static void cV(Object... args) {
        CALLS.add(args);
    }

    public static Object cL(Object... args) {
        CALLS.add(args);
        return null;
    }

    public static boolean cZ(Object... args) {
        CALLS.add(args);
        return false;
    }
}
