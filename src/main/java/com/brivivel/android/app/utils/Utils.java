/*
 * Gathers small stateless helpers for dialogs, network checks, drawable tinting, time formatting,
 * note sharing, sizes and comparators. Time values go from epoch seconds to LocalDateTime in the
 * device's zone and then to display text. buildNotesShareText chains these two steps per note.
 */
package com.brivivel.android.app.utils;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.data.GuideItem;
import com.brivivel.android.app.fragments.guide.GuideFeatureFragment;
import com.brivivel.android.app.fragments.maps.MapFeatureFragment;
import com.brivivel.android.app.model.briefcase.bookmarks.NoteBriefcase;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.widget.notification.NotificationDrawableWrapper;
import com.github.clans.fab.FloatingActionButton;

import java.util.Comparator;
import java.util.List;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeFormatter;

import rx.functions.Func1;

public final class Utils {

    private Utils() {
    }

    /**
     * The title may be null, which the two-argument overload uses to show a dialog with no title.
     */
    public static void showAlert(Context context, String title, String message) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public static void showAlert(Context context, String message) {
        showAlert(context, null, message);
    }

    public static boolean isNetworkAvailable(Context context) {
        // getActiveNetworkInfo returns null when no network is active, which counts as offline.
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static Drawable tintedDrawable(Drawable drawable, int color) {
        // mutate gives this drawable its own state, so the colour filter does not reach other
        // drawables loaded from the same resource. SRC_IN keeps the icon's shape and paints it in
        // the given colour.
        Drawable tinted = drawable.mutate();
        tinted.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        return tinted;
    }

    public static LocalDateTime getDateTimeFromTimestamp(long timestamp) {
        // The timestamp is read as seconds, not milliseconds, and shown in the device's default
        // time zone.
        return LocalDateTime.ofInstant(Instant.ofEpochSecond(timestamp), ZoneId.systemDefault());
    }

    public static String formatLocalDateTime(Context context, LocalDateTime time) {
        // Day without padding, short month name in the default locale, four-digit year and 24-hour
        // time.
        return time.format(DateTimeFormatter.ofPattern("d MMM yyyy, HH:mm"));
    }

    public static Class<?> getFeatureClass(Bookmarkable target) {
        return target instanceof GuideItem ? GuideFeatureFragment.class
                : target instanceof Place ? MapFeatureFragment.class : null;
    }

    /**
     * Each note adds a time line, its text and a blank line; null notes are skipped. trim drops
     * the last trailing newlines, so two notes give "T1\nA\n\nT2\nB". An empty list gives "".
     */
    public static String buildNotesShareText(Context context, List<NoteBriefcase> notes) {
        String text = "";
        for (NoteBriefcase note : notes) {
            if (note != null) {
                text += formatLocalDateTime(context, getDateTimeFromTimestamp(note.timestamp)) + "\n" + note.attrs.text + "\n\n";
            }
        }
        return text.trim();
    }

    public static void setFabColor(FloatingActionButton fab, int color) {
        fab.setColorNormal(color);
        fab.setColorPressed(color);
    }

    public static int dipToPixels(Context context, int dip) {
        // Math.round rounds half up: at density 2.0, 16 dip gives 32 px; at density 1.5, 3 dip
        // gives 4.5 and then 5.
        return Math.round(dip * context.getResources().getDisplayMetrics().density);
    }

    public static NotificationDrawableWrapper getNavigationDrawerIcon(Context context) {
        return new NotificationDrawableWrapper(ContextCompat.getDrawable(context, R.drawable.ic_menu));
    }

    public static Drawable tintedDrawable(Context context, int drawableId, int color) {
        return tintedDrawable(ContextCompat.getDrawable(context, drawableId), color);
    }

    public static void setEmptyPlaceholderForSearch(int count, CharSequence text, TextView view) {
        // The text is always set, but it is only visible when count is 0.
        view.setText(view.getContext().getString(R.string.no_results_found_for_s, text));
        view.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * The key is computed again for both items on every comparison, and it must not be null, since
     * compareTo is called on it.
     */
    public static <T, C extends Comparable<? super C>> Comparator<T> compareBy(Func1<T, C> key) {
        return (a, b) -> key.call(a).compareTo(key.call(b));
    }
}
