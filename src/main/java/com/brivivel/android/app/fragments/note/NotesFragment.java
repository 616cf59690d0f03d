/*
 * Lists note briefcases, only those whose feature id equals featureId when it is set, and lets the
 * user choose several to share or delete. Each briefcase update rebuilds the note list and the
 * chosen list, keeping chosen only the notes whose ids were chosen before; show() then updates the
 * action menu and the adapter. Refresh, delete and the first load all go through call(), which
 * stops the refresh indicator and logs errors. The new data arrives through the briefcase stream,
 * not through these calls.
 */
package com.brivivel.android.app.fragments.note;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brivivel.android.app.App;
import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.chat.ChatFragment;
import com.brivivel.android.app.model.briefcase.Briefcase;
import com.brivivel.android.app.model.briefcase.bookmarks.NoteBriefcase;
import com.brivivel.android.app.providers.BriefcaseHelper;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.Utils;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

public class NotesFragment extends BaseAppFragment {

    View mEmptyView;
    RecyclerView mRecyclerView;
    SwipeRefreshLayout mSwipeRefreshLayout;
    FloatingActionButton mNewNote, mShareNote, mDeleteNote;
    FloatingActionMenu mNoteActions;
    int mSecondaryColor;
    Drawable mShareIcon, mDeleteIcon;
    public String featureId;
    /**
     * The adapter is given this same list object, so it is cleared and refilled in place and never
     * replaced.
     */
    private final List<NoteBriefcase> chosen = new ArrayList<>();
    private BriefcaseHelper helper;
    private ChatFragment.LineAdapter<NoteBriefcase> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notes;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        helper = getBaseActivity().getBriefcaseHelper();
        mShareNote.setImageDrawable(Utils.tintedDrawable(mShareIcon, mSecondaryColor));
        mDeleteNote.setImageDrawable(Utils.tintedDrawable(mDeleteIcon, mSecondaryColor));
        adapter = new ChatFragment.LineAdapter<>(mRecyclerView, mEmptyView, note -> note.attrs.text, this::open);
        adapter.chosen = chosen;
        adapter.onChosen = this::show;
        // Pull-to-refresh only asks the helper to reload; the list changes when the briefcase
        // stream emits.
        mSwipeRefreshLayout.setOnRefreshListener(() -> call(helper.reload()));
        addSubscription(helper.getBriefcaseObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(briefcases -> {
            // Ids are saved before chosen is cleared, and chosen is rebuilt from the new objects
            // with matching ids. A chosen note missing from the update drops out; for example,
            // chosen n1 and n3 with new notes n1 and n2 leaves only n1.
            List<String> kept = chosenIds();
            List<NoteBriefcase> notes = new ArrayList<>();
            chosen.clear();
            for (Briefcase briefcase : briefcases) {
                // A null featureId keeps the notes of every feature.
                if (briefcase instanceof NoteBriefcase && (featureId == null || featureId.equals(briefcase.getFeatureId()))) {
                    notes.add((NoteBriefcase) briefcase);
                    if (kept.contains(briefcase.id)) {
                        chosen.add((NoteBriefcase) briefcase);
                    }
                }
            }
            adapter.items = notes;
            show();
        }));
        call(helper.reload());
    }

    private void call(Observable<?> call) {
        // doOnTerminate stops the refresh indicator after success or error; results are ignored
        // because the briefcase stream delivers the data.
        addSubscription(call.observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> mSwipeRefreshLayout.setRefreshing(false))
                .subscribe(list -> { }, e -> Timber.e(e, "notes")));
    }

    private void show() {
        // The share and delete menu is shown only while at least one note is chosen.
        mNoteActions.setVisibility(chosen.isEmpty() ? View.GONE : View.VISIBLE);
        adapter.setItems(adapter.items);
    }

    void onNewNoteClick() {
        // A new NewNoteFragment leaves noteId null.
        getBaseActivity().switchContent(new NewNoteFragment());
    }

    void shareNotes() {
        IntentUtils.shareWith(getBaseActivity(), Utils.buildNotesShareText(getActivity(), chosen));
    }

    void deleteNotes() {
        // Deletes by the chosen ids; chosen itself is rebuilt on the next briefcase update.
        call(helper.delete(chosenIds()));
    }

    private List<String> chosenIds() {
        List<String> ids = new ArrayList<>();
        for (NoteBriefcase note : chosen) {
            ids.add(note.id);
        }
        return ids;
    }

    private void open(NoteBriefcase note) {
        ViewNoteFragment fragment = new ViewNoteFragment();
        // ViewNoteFragment receives the note id and the clickable-tags flag as fields, not as
        // arguments.
        fragment.noteId = note.id;
        fragment.clickableTags = true;
        App.get(getActivity()).getAppStageComponent().attendeesReload().run();
        getBaseActivity().switchContent(fragment);
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.notes);
    }
}
