package com.adobe.fre;

/** Stand-in for the AIR runtime's FREObject: a value passed between ActionScript and Java. */
public class FREObject {

    private final Object value;

    private FREObject(Object value) {
        this.value = value;
    }

    public static FREObject newObject(String value) {
        return new FREObject(value);
    }

    public String getAsString() {
        return (String) value;
    }
}
