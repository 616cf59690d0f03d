/*
 * Edits the text of one note in a single-field form, reusing the profile form layout. The field is
 * filled from the first NoteBriefcase in the briefcase stream whose id equals noteId. The save
 * button sends the field text and that id to BriefcaseHelper.saveNote, closing the screen on
 * success and showing an alert on failure.
 */
package com.brivivel.android.app.fragments.note;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.briefcase.bookmarks.NoteBriefcase;
import com.brivivel.android.app.providers.BriefcaseHelper;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.FloatLabelEditText;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

public class NewNoteFragment extends BaseAppFragment {

    /**
     * noteId stays null when the fragment is made with the no-argument constructor, as
     * NotesFragment does for a new note.
     */
    String noteId;

    public static NewNoteFragment newInstanceEditNote(Context context, String noteId) {
        NewNoteFragment fragment = new NewNoteFragment();
        fragment.noteId = noteId;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_profile_form;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BriefcaseHelper helper = getBaseActivity().getBriefcaseHelper();
        FloatLabelEditText text = view.findViewById(R.id.first_field);
        text.setHint(getString(R.string.note));
        // The layout's second field is hidden; only the first holds the note.
        view.findViewById(R.id.second_field).setVisibility(View.GONE);
        // flatMap turns each emitted list into single briefcases, and takeFirst stops after the
        // first match, so later briefcase updates do not overwrite what the user typed. With a
        // null noteId, note.id.equals(null) is false, so the field stays empty.
        addSubscription(helper.getBriefcaseObservable().flatMap(Observable::from).ofType(NoteBriefcase.class)
                .takeFirst(note -> note.id.equals(noteId)).subscribe(note -> text.setText(note.attrs.text)));
        // The text is read at click time, and each click starts a new save.
        view.findViewById(R.id.save_button).setOnClickListener(v -> addSubscription(helper.saveNote(noteId, text.getText())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> closeFragment(), e -> {
                    Timber.e(e, "save note");
                    Utils.showAlert(getActivity(), getString(R.string.save_failed));
                })));
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.note);
    }
}
