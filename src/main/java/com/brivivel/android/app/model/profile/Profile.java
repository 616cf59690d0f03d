package com.brivivel.android.app.model.profile;

import java.util.HashMap;
import java.util.Map;

/**
 * The logged-in user's profile.
 */
public class Profile {
    public String id;
    public String email;
    public String name;
    public String company;
    public boolean verified;
    boolean precreated;
    /** Profile settings by key, such as disable_messaging. */
    public Map<String, String> settings = new HashMap<>();
    /** Linked accounts by network, "brivivel" being the email login. */
    public Map<String, String> social = new HashMap<>();

    /** A profile that the event made for the user, whose email the user does not change. */
    public boolean isPrecreated() {
        return precreated;
    }
}
