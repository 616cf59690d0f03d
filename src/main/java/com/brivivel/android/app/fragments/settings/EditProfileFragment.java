package com.brivivel.android.app.fragments.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.profile.ProfileFormFragment;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.mvp.settings.ProfileEditingPresenter;
import com.brivivel.android.app.mvp.settings.ProfileSocialNetworksPresenter;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.f.a.c.a_2;
import com.f.a.e_2;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

/**
 * Reuses the two-field profile form for name and company, both plain text. It prefills the fields
 * from the first available profile, keeps a line of linked network names current, colors the save
 * button from colorsCursor, and sends edits through the injected presenter's save.
 */
public class EditProfileFragment extends ProfileFormFragment implements AppStageInjectable {

    ProfileEditingPresenter profileEditingPresenter;
    ProfileSocialNetworksPresenter socialNetworksPresenter;
    e_2<AppearanceSettings.Colors> colorsCursor;

    public EditProfileFragment() {
        super(R.string.edit_profile, R.string.full_name, R.string.company, TEXT);
    }

    public static EditProfileFragment newInstanceEditProfile() {
        return new EditProfileFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The base class only sets the first field's type, so the company field is set to plain
        // text here.
        second.getEditText().setInputType(TEXT);
        // profile() ends after one value, so later profile changes do not overwrite what the user
        // is typing.
        addSubscription(profileEditingPresenter.profile()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(p -> {
                    first.setText(p.name);
                    second.setText(p.company);
                }, e -> Timber.e(e, "profile")));
        TextView networks = view.findViewById(R.id.social_networks);
        // Unlike the prefill, this keeps following profile updates and rewrites the line each
        // time.
        addSubscription(socialNetworksPresenter.networks()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(names -> networks.setText(getString(R.string.linked_networks, names)),
                        e -> Timber.e(e, "networks")));
        TextView save = view.findViewById(R.id.save_button);
        // Each Colors value sets the save button's background and text color.
        addSubscription(a_2.a(colorsCursor).subscribe(colors -> {
            save.setBackgroundColor(colors.background());
            save.setTextColor(colors.text());
        }));
    }

    @Override
    protected Observable<Profile> send(String name, String company) {
        return profileEditingPresenter.save(name, company);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
