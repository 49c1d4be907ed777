package com.adobe.fre;

/** Stand-in for the AIR runtime's FREExtension: the class that AIR loads for a native extension. */
public interface FREExtension {

    void initialize();

    FREContext createContext(String contextType);

    void dispose();
}
