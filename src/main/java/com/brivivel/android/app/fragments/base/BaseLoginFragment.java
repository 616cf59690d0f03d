package com.brivivel.android.app.fragments.base;

import android.text.TextUtils;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.f.a.e_2;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

public abstract class BaseLoginFragment extends BaseAppFragment implements AppStageInjectable {

    @BindView(R.id.email_edit_text)
    protected FloatLabelEditText emailEditText;

    protected RpcApi rpcApi;
    protected AppSettingsProvider settingsProvider;
    protected e_2<AccessSettings.State> accessCursor;
    protected EventsProvider eventsProvider;
    protected ProfileReactiveDataset mProfileReactiveDataset;
    protected MyAttendeeDataset mMyAttendeeDataset;
    protected FlowUtils flowUtils;

    /**
     * Every field is checked, even after an empty one is found, so each empty field gets the
     * "required" error and each filled one has its error cleared. For three fields with only the
     * second empty, the result is false and only the second is marked.
     */
    protected boolean filled(FloatLabelEditText... fields) {
        boolean filled = true;
        for (FloatLabelEditText field : fields) {
            boolean empty = TextUtils.isEmpty(field.getText());
            field.setError(empty ? getString(R.string.required) : null);
            filled &= !empty;
        }
        return filled;
    }

    protected void login(Observable<Profile> call) {
        // The Profile passed to onLoggedIn is the one emitted by mProfileReactiveDataset.update(),
        // not the one from the login call. An error in either step goes to the failure branch,
        // which logs it, calls onLoginFailed and shows an alert.
        addSubscription(call
                .flatMap(profile -> mProfileReactiveDataset.update())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLoggedIn, e -> {
                    Timber.e(e, "login");
                    onLoginFailed();
                    Utils.showAlert(getActivity(), getString(R.string.alert), getString(R.string.login_failed));
                }));
    }

    protected void onLoggedIn(Profile profile) {
        closeFragment();
    }

    protected void onLoginFailed() {
    }
}
