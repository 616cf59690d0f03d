package com.brivivel.android.app.providers.retroapi;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.chat.Message;
import com.brivivel.android.app.model.events.EventInfo;
import com.brivivel.android.app.model.profile.Device;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.model.settings.AppSettings;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollEntry;
import com.google.gson.JsonObject;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The event backend, at the rpc_base_url string resource.
 */
public interface RpcApi {
    @GET("settings")
    Observable<AppSettings> settings();

    @GET("timeline")
    Observable<List<TimeLineItem>> timeline();

    /** The logged-in profile, null when no one is logged in. */
    @GET("profile")
    Observable<Profile> profile();

    @FormUrlEncoded
    @POST("login")
    Observable<Profile> login(@Field("email") String email, @Field("password") String password,
                              @Field("access_code") String accessCode);

    @FormUrlEncoded
    @POST("signup")
    Observable<Profile> signup(@Field("email") String email, @Field("password") String password,
                               @Field("access_code") String accessCode);

    @FormUrlEncoded
    @POST("profile/verify")
    Observable<Profile> verifyProfile(@Field("email") String email, @Field("code") String code);

    /** Votes for the 1-based option; answers the poll with the vote counted. */
    @FormUrlEncoded
    @POST("polls/vote")
    Observable<QuickPollEntry> vote(@Field("id") String id, @Field("option") int option);

    @GET("events")
    Observable<List<EventInfo>> events();

    /** Favorite flags are those of the logged-in profile. */
    @GET("attendees")
    Observable<List<Attendee>> attendees();

    @FormUrlEncoded
    @POST("profile/settings")
    Observable<Void> profileSettings(@Field("key") String key, @Field("value") boolean value);

    @POST("logout")
    Observable<Void> logout();

    @FormUrlEncoded
    @POST("profile/email")
    Observable<Void> changeEmail(@Field("email") String email, @Field("password") String password);

    @FormUrlEncoded
    @POST("profile/password")
    Observable<Void> changePassword(@Field("password") String password, @Field("new_password") String newPassword);

    @FormUrlEncoded
    @POST("profile")
    Observable<Void> editProfile(@Field("name") String name, @Field("company") String company);

    @GET("devices")
    Observable<List<Device>> devices();

    @FormUrlEncoded
    @POST("devices/remove")
    Observable<List<Device>> removeDevice(@Field("id") String id);

    /** Posts a photo (a base64 PNG) to the timeline; answers its card. */
    @FormUrlEncoded
    @POST("photos")
    Observable<TimeLineItem> uploadPhoto(@Field("photo") String photo);

    /** The attendees that the logged-in profile has conversations with. */
    @GET("conversations")
    Observable<List<Attendee>> conversations();

    @GET("messages")
    Observable<List<Message>> messages(@Query("attendee") String attendeeId);

    /** Answers the messages with the new one. */
    @FormUrlEncoded
    @POST("messages")
    Observable<List<Message>> send(@Field("attendee") String attendeeId, @Field("text") String text);

    /** The logged-in profile's notes and bookmarks. */
    @GET("briefcases")
    Observable<List<JsonObject>> briefcases();

    /** Writes a new note, or the note id when given; answers the briefcases. */
    @FormUrlEncoded
    @POST("notes")
    Observable<List<JsonObject>> saveNote(@Field("id") String id, @Field("text") String text);

    /** Deletes the briefcases of the comma-separated ids; answers the rest. */
    @FormUrlEncoded
    @POST("briefcases/delete")
    Observable<List<JsonObject>> deleteBriefcases(@Field("ids") String ids);

    @GET("config")
    Observable<AppStageConfig> config();

    /** How many notifications and messages are new for the logged-in profile. */
    @GET("notifications")
    Observable<Integer> notifications();
}
