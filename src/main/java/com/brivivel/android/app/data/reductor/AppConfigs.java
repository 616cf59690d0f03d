/*
 * Non-instantiable namespace for ViewState, an immutable value that carries a single loading flag
 * fixed at construction.
 */
package com.brivivel.android.app.data.reductor;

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
