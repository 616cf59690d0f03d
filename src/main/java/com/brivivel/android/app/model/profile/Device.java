package com.brivivel.android.app.model.profile;

/** A device that the profile is logged in on. */
public class Device {
    public String id;
    public String name;

    @Override
    public String toString() {
        return name;
    }
}
