package com.cw.platform.common.util.loader;

import android.content.Context;

/**
 * Looks up the app's resources by name instead of by generated R ids.
 */
public class ResourceLoader {

    private final Context context;

    public ResourceLoader(Context context) {
        this.context = context;
    }

    /**
     * @param type resource type: "id", "layout", "string", "drawable"...
     * @param name resource name
     * @return the resource's id, 0 if the package has none of that type and name
     */
    public int getId(String type, String name) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
