/*
 * Shows a photo post. It binds the shared author name, then the caption collapsed in an expandable
 * panel, then downloads the image. The download reads the image URL on the io scheduler and
 * decodes it to a bitmap. Any failure is logged and turned into a null bitmap, and the result is
 * applied on the main thread. A null result leaves the image empty and shows a retry control that
 * starts the same download again.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.timeline.PhotoTimeLineItem;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.widget.ExpandablePanel;
import com.brivivel.android.app.widget.progress.MaterialProgressView;

import java.io.InputStream;
import java.net.URL;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

public class PhotoViewHolder extends ContentViewHolder {

    @BindView(R.id.message_text_view)
    TextView message;

    @BindView(R.id.expandable_layout)
    ExpandablePanel expandablePanel;

    @BindView(R.id.photo)
    ImageView mImageView;

    @BindView(R.id.hidden_layout)
    View mHiddenLayout;

    @BindView(R.id.retry_holder)
    View mRetryHolder;

    @BindView(R.id.progress_wheel)
    MaterialProgressView mProgressWheel;

    PhotoViewHolder(BaseSocialContentAdapter adapter, ViewGroup parent) {
        super(adapter, LayoutInflater.from(parent.getContext()).inflate(R.layout.timeline_photo, parent, false));
    }

    @Override
    protected void bindView(TimeLineItem timeLineItem, Context context) {
        super.bindView(timeLineItem, context);
        PhotoTimeLineItem item = (PhotoTimeLineItem) timeLineItem;
        message.setText(item.text);
        // Collapses the caption on every bind, so recycled holders start collapsed; the show-more
        // row is shown only when setExpanded(false) returns true.
        mHiddenLayout.setVisibility(expandablePanel.setExpanded(false) ? View.VISIBLE : View.GONE);
        // The photo field is a path appended to the rpc_base_url string resource, so it must not
        // repeat the base.
        String url = context.getString(R.string.rpc_base_url) + item.photo;
        // The retry listener captures this bind's URL, so a retry always fetches the image of the
        // item most recently bound.
        mRetryHolder.setOnClickListener(v -> load(url));
        load(url);
    }

    private void load(String url) {
        mRetryHolder.setVisibility(View.GONE);
        mProgressWheel.setVisibility(View.VISIBLE);
        // try-with-resources closes the stream even when decoding throws. onErrorReturn turns
        // network or decode errors into a null bitmap, so the subscriber always runs: the spinner
        // is hidden and retry appears for null. decodeStream can also return null, which leads to
        // the same retry state.
        Observable.fromCallable(() -> {
            try (InputStream in = new URL(url).openStream()) {
                return BitmapFactory.decodeStream(in);
            }
        }).subscribeOn(Schedulers.io())
                .doOnError(e -> Timber.e(e, "photo %s", url))
                .onErrorReturn(e -> null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> {
                    mImageView.setImageBitmap(bitmap);
                    mProgressWheel.setVisibility(View.GONE);
                    mRetryHolder.setVisibility(bitmap == null ? View.VISIBLE : View.GONE);
                });
    }

    @OnClick(R.id.expandable_layout_show_more)
    void onShowMoreClick() {
        expandablePanel.setExpanded(true);
        mHiddenLayout.setVisibility(View.GONE);
    }
}
