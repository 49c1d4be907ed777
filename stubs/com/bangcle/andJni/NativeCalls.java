package com.bangcle.andJni;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in helper: the record of calls that reached the packer's native library stand-ins
 * (JniLib1561601075, JniLib1563348746). Each call's arguments end with the number of its body.
 */
public class NativeCalls {

    private final List<Object[]> calls = new ArrayList<>();

    synchronized void add(Object[] args) {
        calls.add(args);
    }

    /** The arguments of the latest call to body {@code number}, or null if none reached it. */
    public synchronized Object[] last(int number) {
        for (int i = calls.size() - 1; i >= 0; i--) {
            Object[] args = calls.get(i);
            if (args.length > 0 && Integer.valueOf(number).equals(args[args.length - 1])) {
                return args;
            }
        }
        return null;
    }

    public synchronized void clear() {
        calls.clear();
    }
}
