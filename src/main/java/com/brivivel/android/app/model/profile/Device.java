/*
 * Device entry; toString returns the name so list adapters show it.
 */
package com.brivivel.android.app.model.profile;

public class Device {
    public String id;
    public String name;

    @Override
    public String toString() {
        return name;
    }
}
