package com.brivivel.android.app.data.reductor.meta;

import com.google.gson.annotations.SerializedName;

/**
 * Who may log in to the event.
 */
public final class AccessSettings {

    private AccessSettings() {
    }

    public static final class State {
        @SerializedName("access_code_required")
        boolean accessCodeRequired;

        /** A private event asks for its access code at login. */
        public boolean accessCodeRequired() {
            return accessCodeRequired;
        }
    }
}
