/*
 * User profile record; precreated is readable only through isPrecreated, and the settings and
 * social maps start empty.
 */
package com.brivivel.android.app.model.profile;

import java.util.HashMap;
import java.util.Map;

public class Profile {
    public String id;
    public String email;
    public String name;
    public String company;
    public boolean verified;
    boolean precreated;
    public Map<String, String> settings = new HashMap<>();
    public Map<String, String> social = new HashMap<>();

    public boolean isPrecreated() {
        return precreated;
    }
}
