package com.brivivel.android.app.data.reductor;

/**
 * How the app config's loading goes.
 */
public final class AppConfigs {

    private AppConfigs() {
    }

    public static final class ViewState {
        private final boolean loading;

        public ViewState(boolean loading) {
            this.loading = loading;
        }

        public boolean loading() {
            return loading;
        }
    }
}
