/*
 * Base for two-field profile forms: the constructor takes a title, two hints and the first field's
 * input type, and subclasses may override send. The save button passes both field texts to send;
 * success closes the fragment, failure logs and shows an alert. By default send calls changeEmail
 * on a presenter looked up from the app component.
 */
package com.brivivel.android.app.fragments.profile;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;

import com.brivivel.android.app.App;
import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.mvp.settings.ProfileEditingPresenter;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.FloatLabelEditText;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

public abstract class ProfileFormFragment extends BaseAppFragment {
    protected static final int TEXT = InputType.TYPE_CLASS_TEXT;
    /**
     * With TYPE_CLASS_TEXT = 1 and the email variation = 0x20, EMAIL is 33; PASSWORD is 1 | 0x80 =
     * 129.
     */
    protected static final int EMAIL = TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
    protected static final int PASSWORD = TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;

    protected FloatLabelEditText first;
    protected FloatLabelEditText second;
    /**
     * Fixed order: title, first hint, second hint, first input type; the indexes below depend on
     * it.
     */
    private final int[] texts;

    protected ProfileFormFragment(int title, int firstHint, int secondHint, int firstInputType) {
        texts = new int[] {title, firstHint, secondHint, firstInputType};
    }

    protected Observable<Profile> send(String first, String second) {
        return presenter().changeEmail(first, second);
    }

    protected ProfileEditingPresenter presenter() {
        return App.get(getActivity()).getAppStageComponent().profileEditingPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_profile_form;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        first = view.findViewById(R.id.first_field);
        second = view.findViewById(R.id.second_field);
        first.setHint(getString(texts[1]));
        // Only the first field's input type is set here; subclasses that need another type for the
        // second set it themselves.
        first.getEditText().setInputType(texts[3]);
        second.setHint(getString(texts[2]));
        view.findViewById(R.id.save_button).setOnClickListener(v -> save());
    }

    private void save() {
        // Results are observed on the main thread because closing the fragment and showing an
        // alert both touch the UI.
        addSubscription(send(first.getText(), second.getText())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(p -> closeFragment(), e -> {
                    Timber.e(e, "profile change");
                    Utils.showAlert(getActivity(), getString(R.string.alert), getString(R.string.save_failed));
                }));
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(texts[0]);
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }
}
