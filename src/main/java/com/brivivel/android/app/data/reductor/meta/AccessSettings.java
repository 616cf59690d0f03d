/*
 * Non-instantiable holder of State. State carries one flag, read from the JSON key
 * access_code_required and exposed through a getter; it is false unless set.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.google.gson.annotations.SerializedName;

public final class AccessSettings {

    private AccessSettings() {
    }

    public static final class State {
        @SerializedName("access_code_required")
        boolean accessCodeRequired;

        public boolean accessCodeRequired() {
            return accessCodeRequired;
        }
    }
}
