package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.serialization.json.JsonObject;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit interface for the backend API.
 */
public interface ApiService {

    @POST("/api/auth/login")
    Object login(@Header("X-Neynava-Client") String client,
                 @Body LoginRequest body,
                 Continuation<? super AuthResponse> continuation);

    @POST("/api/auth/register")
    Object register(@Header("X-Neynava-Client") String client,
                    @Body RegisterRequest body,
                    Continuation<? super AuthResponse> continuation);

    @POST("/api/auth/2fa/verify")
    Object verifyTwoFactor(@Header("X-Neynava-Client") String client,
                           @Body TwoFactorRequest body,
                           Continuation<? super AuthResponse> continuation);

    /**
     * Refresh and logout both post a RefreshTokenRequest. Logout's reply is Unit, so the outcome
     * shows only as success or failure of the call.
     */
    @POST("/api/auth/refresh")
    Object refreshToken(@Header("X-Neynava-Client") String client,
                         @Body RefreshTokenRequest body,
                         Continuation<? super AuthResponse> continuation);

    @POST("/api/auth/logout")
    Object logout(@Header("X-Neynava-Client") String client,
                  @Body RefreshTokenRequest body,
                  Continuation<? super Unit> continuation);

    /**
     * The forgot-password flow is three separate calls: send-code, verify-code and reset. Only
     * verifyResetCode returns a body; the other two return Unit.
     */
    @POST("/api/auth/forgot-password/send-code")
    Object sendForgotPasswordCode(@Header("X-Neynava-Client") String client,
                                   @Body ForgotPasswordRequest body,
                                   Continuation<? super Unit> continuation);

    @POST("/api/auth/forgot-password/verify-code")
    Object verifyResetCode(@Header("X-Neynava-Client") String client,
                            @Body ForgotPasswordVerifyRequest body,
                            Continuation<? super ResetCodeVerifyResponse> continuation);

    @POST("/api/auth/forgot-password/reset")
    Object resetPassword(@Header("X-Neynava-Client") String client,
                          @Body ForgotPasswordResetRequest body,
                          Continuation<? super Unit> continuation);

    /**
     * getMe and updateMe share the /api/auth/me path and differ only by method. Both return
     * AuthUser, so an update hands back the account as the server now holds it.
     */
    @GET("/api/auth/me")
    Object getMe(@Header("X-Neynava-Client") String client,
                 Continuation<? super AuthUser> continuation);

    @GET("/api/auth/me/sessions")
    Object getSessions(@Header("X-Neynava-Client") String client,
                       Continuation<? super List<AuthSession>> continuation);

    @DELETE("/api/auth/me/sessions/{sessionId}")
    Object deleteSession(@Path("sessionId") String sessionId,
                         @Header("X-Neynava-Client") String client,
                         Continuation<? super Unit> continuation);

    @PUT("/api/auth/me")
    Object updateMe(@Header("X-Neynava-Client") String client,
                    @Body UserUpdateRequest body,
                    Continuation<? super AuthUser> continuation);

    @POST("/api/auth/me/avatar")
    @Multipart
    Object uploadAvatar(@Header("X-Neynava-Client") String client,
                         @Part MultipartBody.Part file,
                         Continuation<? super AvatarUploadResponse> continuation);

    @DELETE("/api/auth/me/avatar")
    Object deleteAvatar(@Header("X-Neynava-Client") String client,
                        Continuation<? super Unit> continuation);

    /**
     * getAppInfo and uploadAppLogs are the only calls here that send no X-Neynava-Client header.
     * This one identifies the platform through a query parameter instead.
     */
    @GET("/api/public/app")
    Object getAppInfo(@Query("platform") String platform,
                      Continuation<? super AppReleaseInfo> continuation);

    /**
     * The reply is decoded as a plain map of string keys to integers, with no dedicated response
     * type.
     */
    @POST("/api/public/app/logs")
    Object uploadAppLogs(@Body AppLogsRequest body,
                         Continuation<? super Map<String, Integer>> continuation);

    @GET("/api/public/home-radio")
    Object getPublicHomeRadio(@Header("X-Neynava-Client") String client,
                              Continuation<? super RadioHomeResponse> continuation);

    @GET("/api/public/radio-magazine")
    Object getRadioMagazine(@Header("X-Neynava-Client") String client,
                            Continuation<? super MagazineResponse> continuation);

    /**
     * page and limit are primitives, so they always appear in the query. Only q can be dropped, by
     * passing null. Wallpapers take search text as "q" while getMedia and getMaddahs use "search".
     */
    @GET("/api/public/wallpapers/list")
    Object getWallpapers(@Query("page") int page,
                          @Query("limit") int limit,
                          @Query("q") String q,
                          @Header("X-Neynava-Client") String client,
                          Continuation<? super WallpaperPage> continuation);

    /**
     * Wallpapers, assemblies, articles, albums and TV titles are addressed by an int displayId.
     * Media, stories, maddahs and playlists take string ids, so the two kinds of id are not
     * interchangeable.
     */
    @GET("/api/public/wallpapers/{displayId}")
    Object getWallpaper(@Path("displayId") int displayId,
                         @Header("X-Neynava-Client") String client,
                         Continuation<? super WallpaperDetail> continuation);

    @POST("/api/public/wallpapers/{displayId}/view")
    Object recordWallpaperView(@Path("displayId") int displayId,
                                @Header("X-Neynava-Client") String client,
                                Continuation<? super Unit> continuation);

    @GET("/api/public/live")
    Object getLiveInfo(@Header("X-Neynava-Client") String client,
                       Continuation<? super LiveInfo> continuation);

    @GET("/api/public/radio-stories/feed")
    Object getRadioStoryFeed(@Header("X-Neynava-Client") String client,
                             Continuation<? super RadioStoryFeed> continuation);

    /**
     * The story id is a String path value; a null id makes Retrofit throw rather than build a URL.
     */
    @GET("/api/public/radio-stories/{id}/stream")
    Object getRadioStoryStream(@Path("id") String id,
                               @Header("X-Neynava-Client") String client,
                               Continuation<? super RadioStoryStream> continuation);

    @POST("/api/public/radio-stories/{id}/view")
    Object viewRadioStory(@Path("id") String id,
                          @Header("X-Neynava-Client") String client,
                          Continuation<? super Unit> continuation);

    @POST("/api/public/radio-stories/{id}/comments")
    Object postRadioStoryComment(@Path("id") String id,
                                 @Body RadioStoryCommentRequest body,
                                 @Header("X-Neynava-Client") String client,
                                 Continuation<? super Unit> continuation);

    /**
     * Any of maddahId, status and scope may be null, which leaves that filter out of the query.
     */
    @GET("/api/assemblies")
    Object getAssemblies(@Query("maddahId") String maddahId,
                          @Query("status") String status,
                          @Query("scope") String scope,
                          @Header("X-Neynava-Client") String client,
                          Continuation<? super List<Assembly>> continuation);

    /**
     * limit is a primitive and is always sent; there is no way to ask for the server's default
     * count.
     */
    @GET("/api/assemblies/latest")
    Object getLatestAssemblies(@Query("limit") int limit,
                                @Header("X-Neynava-Client") String client,
                                Continuation<? super List<Assembly>> continuation);

    @GET("/api/assemblies/display/{displayId}")
    Object getAssemblyByDisplayId(@Path("displayId") int displayId,
                                   @Header("X-Neynava-Client") String client,
                                   Continuation<? super Assembly> continuation);

    @GET("/api/articles/public")
    Object getPublicArticles(@Query("type") String type,
                              @Header("X-Neynava-Client") String client,
                              Continuation<? super List<Article>> continuation);

    @GET("/api/articles/public/display/{displayId}")
    Object getArticleByDisplayId(@Path("displayId") int displayId,
                                  @Header("X-Neynava-Client") String client,
                                  Continuation<? super Article> continuation);

    @GET("/api/breaking-news/active")
    Object getActiveBreakingNews(@Header("X-Neynava-Client") String client,
                                  Continuation<? super List<BreakingNews>> continuation);

    @GET("/api/memberships/radio/plans")
    Object getRadioPlans(@Header("X-Neynava-Client") String client,
                          Continuation<? super MembershipPlans> continuation);

    @GET("/api/memberships/radio/me")
    Object getRadioMembership(@Header("X-Neynava-Client") String client,
                               Continuation<? super ApiResponse> continuation);

    @GET("/api/memberships/radio/access")
    Object getRadioAccess(@Header("X-Neynava-Client") String client,
                          Continuation<? super LyricsResponse> continuation);

    /**
     * upgrade travels as text, not a boolean; null leaves it out so the quote is asked for without
     * it. The TV quote has no upgrade parameter at all.
     */
    @GET("/api/memberships/radio/checkout-quote")
    Object getRadioCheckoutQuote(@Query("planId") String planId,
                                  @Query("upgrade") String upgrade,
                                  @Header("X-Neynava-Client") String client,
                                  Continuation<? super CheckoutQuote> continuation);

    /**
     * The upgrade quote is keyed by targetPlanId, unlike the checkout quotes, which take planId.
     */
    @GET("/api/memberships/radio/upgrade-quote")
    Object getRadioUpgradeQuote(@Query("targetPlanId") String targetPlanId,
                                 @Header("X-Neynava-Client") String client,
                                 Continuation<? super UpgradeQuote> continuation);

    @POST("/api/memberships/radio/checkout")
    Object checkoutRadio(@Header("X-Neynava-Client") String client,
                         @Body MembershipCheckoutRequest body,
                         Continuation<? super CheckoutResponse> continuation);

    @GET("/api/memberships/tv/plans")
    Object getTvPlans(@Header("X-Neynava-Client") String client,
                       Continuation<? super MembershipPlans> continuation);

    @GET("/api/memberships/tv/me")
    Object getTvMembership(@Header("X-Neynava-Client") String client,
                            Continuation<? super ApiResponse> continuation);

    @GET("/api/memberships/tv/checkout-quote")
    Object getTvCheckoutQuote(@Query("planId") String planId,
                               @Header("X-Neynava-Client") String client,
                               Continuation<? super CheckoutQuote> continuation);

    @POST("/api/memberships/tv/checkout")
    Object checkoutTv(@Header("X-Neynava-Client") String client,
                      @Body MembershipCheckoutRequest body,
                      Continuation<? super CheckoutResponse> continuation);

    /**
     * The wallet, ledger and wallet-checkout calls sit under /api/payments; transactions use a
     * separate path and return a different page type.
     */
    @GET("/api/payments/wallet/me")
    Object getWallet(@Header("X-Neynava-Client") String client,
                     Continuation<? super WalletBalance> continuation);

    /**
     * page and limit are always sent; direction may be null, which leaves it out of the query.
     */
    @GET("/api/payments/wallet/ledger")
    Object getWalletLedger(@Query("page") int page,
                            @Query("limit") int limit,
                            @Query("direction") String direction,
                            @Header("X-Neynava-Client") String client,
                            Continuation<? super WalletLedgerResponse> continuation);

    @POST("/api/payments/wallet/checkout")
    Object checkoutWallet(@Body WalletCheckoutRequest body,
                          @Header("X-Neynava-Client") String client,
                          Continuation<? super CheckoutResponse> continuation);

    /**
     * Same paging shape as the wallet ledger, but the reply is a ListResponse rather than a
     * WalletLedgerResponse.
     */
    @GET("/api/payments/transactions/me")
    Object getTransactions(@Query("page") int page,
                            @Query("limit") int limit,
                            @Query("direction") String direction,
                            @Header("X-Neynava-Client") String client,
                            Continuation<? super ListResponse> continuation);

    /**
     * The password change is a PUT on a sub-path of /api/auth/me, separate from the profile
     * update.
     */
    @PUT("/api/auth/me/password")
    Object changePassword(@Header("X-Neynava-Client") String client,
                          @Body PasswordChangeRequest body,
                          Continuation<? super Unit> continuation);

    @GET("/api/auth/me/2fa/status")
    Object get2faStatus(@Header("X-Neynava-Client") String client,
                        Continuation<? super TwoFactorStatus> continuation);

    @GET("/api/radio-campaigns/public")
    Object getRadioCampaigns(@Header("X-Neynava-Client") String client,
                              Continuation<? super List<RadioCampaign>> continuation);

    /**
     * Campaign ids are ints in the path, unlike most other numeric lookups, which are named
     * displayId.
     */
    @GET("/api/radio-campaigns/public/{id}")
    Object getRadioCampaign(@Path("id") int id,
                             @Header("X-Neynava-Client") String client,
                             Continuation<? super RadioCampaign> continuation);

    /**
     * Registering returns the campaign itself, so the caller gets its updated state from the
     * reply.
     */
    @POST("/api/radio-campaigns/public/{id}/register")
    Object registerRadioCampaign(@Path("id") int id,
                                  @Header("X-Neynava-Client") String client,
                                  Continuation<? super RadioCampaign> continuation);

    @POST("/api/push/devices")
    Object registerPushDevice(@Body PushDeviceRequest body,
                              @Header("X-Neynava-Client") String client,
                              Continuation<? super PushDeviceRegisterResponse> continuation);

    @GET("/api/media/{id}/stream")
    Object streamMedia(@Path("id") String id,
                       @Header("X-Neynava-Client") String client,
                       Continuation<? super StreamResponse> continuation);

    /**
     * Of the ten query values, only page and limit are primitives that always appear in the URL.
     * Each of the others is omitted when null. Calls made through mediaPage always use the "radio"
     * client header.
     */
    @GET("/api/media")
    Object getMedia(@Query("page") int page,
                    @Query("limit") int limit,
                    @Query("type") String type,
                    @Query("audioType") String audioType,
                    @Query("search") String search,
                    @Query("maddahId") String maddahId,
                    @Query("speakerId") String speakerId,
                    @Query("sortBy") String sortBy,
                    @Query("sortOrder") String sortOrder,
                    @Header("X-Neynava-Client") String client,
                    Continuation<? super MediaPage> continuation);

    /**
     * Calls getMedia, using the default for each parameter whose bit is set in defaultsMask
     * (page 1, otherwise null); the client header is always "radio".
     */
    static Object mediaPage(ApiService api, int page, int limit, String type, String audioType, String search,
                            String maddahId, String speakerId, String sortBy, String sortOrder,
                            Continuation<? super MediaPage> continuation, int defaultsMask) {
        // Each set bit in defaultsMask swaps one argument for its default. Bit 1 forces page 1, 8
        // clears audioType, 0x10 clears search, 0x20 clears maddahId and 0x40 clears speakerId. No
        // other bit is read, so limit, type, sortBy and sortOrder are always sent as passed. For
        // example, mask 0x19 sends page 1 with audioType and search null, and keeps the given
        // maddahId and speakerId. A cleared value is null, and Retrofit leaves a null query value
        // out of the URL rather than sending it empty. The client header here is always "radio",
        // whatever the caller passes elsewhere.
        return api.getMedia((defaultsMask & 1) != 0 ? 1 : page, limit, type,
                (defaultsMask & 8) != 0 ? null : audioType, (defaultsMask & 0x10) != 0 ? null : search,
                (defaultsMask & 0x20) != 0 ? null : maddahId, (defaultsMask & 0x40) != 0 ? null : speakerId,
                sortBy, sortOrder, "radio", continuation);
    }

    /**
     * cacheControl is sent as the request's Cache-Control header, which OkHttp's response cache
     * also obeys; null leaves the header off. limit and offset are always sent, and a null seed is
     * omitted.
     */
    @GET("/api/media/reels-feed")
    Object getReelsFeed(@Query("limit") int limit,
                        @Query("offset") int offset,
                        @Query("seed") String seed,
                        @Header("Cache-Control") String cacheControl,
                        @Header("X-Neynava-Client") String client,
                        Continuation<? super ReelsPage> continuation);

    /**
     * Similar media pages by limit and offset, both always sent, rather than by page number.
     */
    @GET("/api/media/{id}/similar")
    Object getSimilarMedia(@Path("id") String id,
                            @Query("limit") int limit,
                            @Query("offset") int offset,
                            @Header("X-Neynava-Client") String client,
                            Continuation<? super List<Track>> continuation);

    @GET("/api/media/{id}/rating-stats")
    Object getMediaRatingStats(@Path("id") String id,
                                @Header("X-Neynava-Client") String client,
                                Continuation<? super RatingStats> continuation);

    /**
     * Reading a rating uses my-rating while writing uses rate. Both return MaddahRating even for
     * media, so the type is shared with the maddah rating calls.
     */
    @GET("/api/media/{id}/my-rating")
    Object getMyMediaRating(@Path("id") String id,
                             @Header("X-Neynava-Client") String client,
                             Continuation<? super MaddahRating> continuation);

    @POST("/api/media/{id}/rate")
    Object rateMedia(@Path("id") String id,
                      @Body RatingRequest body,
                      @Header("X-Neynava-Client") String client,
                      Continuation<? super MaddahRating> continuation);

    @GET("/api/media/{id}/comments")
    Object getMediaComments(@Path("id") String id,
                            @Header("X-Neynava-Client") String client,
                            Continuation<? super List<MediaComment>> continuation);

    @GET("/api/users/me/comments")
    Object getMyComments(@Query("page") int page,
                          @Query("limit") int limit,
                          @Header("X-Neynava-Client") String client,
                          Continuation<? super ListWrapper> continuation);

    /**
     * Media comments are read from /comments but posted to the singular /comment path; the two
     * paths are not interchangeable.
     */
    @POST("/api/media/{id}/comment")
    Object postMediaComment(@Path("id") String id,
                            @Body CommentRequest body,
                            @Header("X-Neynava-Client") String client,
                            Continuation<? super MediaComment> continuation);

    /**
     * Votes are addressed by comment id alone, without the media id.
     */
    @POST("/api/media/comments/{commentId}/vote")
    Object voteComment(@Path("commentId") String commentId,
                       @Body VoteRequest body,
                       @Header("X-Neynava-Client") String client,
                       Continuation<? super VoteResponse> continuation);

    /**
     * The matching-video and matching-audio calls share the MatchingMediaResponse reply type and differ
     * only in the last path segment.
     */
    @GET("/api/media/{id}/matching-video")
    Object getMatchingVideo(@Path("id") String id,
                             @Header("X-Neynava-Client") String client,
                             Continuation<? super MatchingMediaResponse> continuation);

    @GET("/api/media/{id}/matching-audio")
    Object getMatchingAudio(@Path("id") String id,
                             @Header("X-Neynava-Client") String client,
                             Continuation<? super MatchingMediaResponse> continuation);

    @GET("/api/media/{id}/waveform")
    Object getWaveform(@Path("id") String id,
                       @Header("X-Neynava-Client") String client,
                       Continuation<? super List<Double>> continuation);

    /**
     * Lyrics are updated with PATCH, and the reply type differs from the one the membership access
     * call returns.
     */
    @PATCH("/api/media/{id}/lyrics")
    Object updateLyrics(@Path("id") String id,
                         @Body LyricsUpdateRequest body,
                         @Header("X-Neynava-Client") String client,
                         Continuation<? super LyricsSubmitResponse> continuation);

    @POST("/api/media/events/share")
    Object shareEvent(@Body ShareEventRequest body,
                      @Header("X-Neynava-Client") String client,
                      Continuation<? super Unit> continuation);

    @GET("/api/video-ads/active")
    Object getActiveVideoAds(@Header("X-Neynava-Client") String client,
                             Continuation<? super List<AdItem>> continuation);

    /**
     * The ad id goes in the path and the view details go in the body; a null body makes Retrofit
     * throw.
     */
    @POST("/api/video-ads/{adId}/record-view")
    Object recordAdView(@Path("adId") String adId,
                        @Body FeedbackBody body,
                        @Header("X-Neynava-Client") String client,
                        Continuation<? super Unit> continuation);

    /**
     * The download job is created under the media id. Its status and file are then fetched by job
     * id, not by media id.
     */
    @POST("/api/media/{id}/download/jobs")
    Object createDownloadJob(@Path("id") String id,
                              @Body DownloadJobRequest body,
                              @Header("X-Neynava-Client") String client,
                              Continuation<? super DownloadJobStatus> continuation);

    @GET("/api/media/download/jobs/{jobId}/status")
    Object getDownloadJobStatus(@Path("jobId") String jobId,
                                 @Header("X-Neynava-Client") String client,
                                 Continuation<? super DownloadJobStatus> continuation);

    /**
     * The file call takes the same job id as the status call.
     */
    @GET("/api/media/download/jobs/{jobId}/file")
    Object getDownloadFile(@Path("jobId") String jobId,
                            @Header("X-Neynava-Client") String client,
                            Continuation<? super DownloadFile> continuation);

    @GET("/api/media/{id}")
    Object getMediaById(@Path("id") String id,
                        @Header("X-Neynava-Client") String client,
                        Continuation<? super Track> continuation);

    /**
     * type is optional alongside the numeric displayId; null leaves it out of the query.
     */
    @GET("/api/media/display/{displayId}")
    Object getMediaByDisplayId(@Path("displayId") int displayId,
                                @Query("type") String type,
                                @Header("X-Neynava-Client") String client,
                                Continuation<? super Track> continuation);

    /**
     * audioOnly is sent as text, not a boolean. limit is always sent, and a null maddahId or
     * audioOnly is omitted.
     */
    @GET("/api/media/featured")
    Object getFeaturedMedia(@Query("maddahId") String maddahId,
                             @Query("limit") int limit,
                             @Query("audioOnly") String audioOnly,
                             @Header("X-Neynava-Client") String client,
                             Continuation<? super List<Track>> continuation);

    /**
     * The reminder state is read from my-reminder, while setting and cancelling share /reminder
     * and differ only by method. All three return ReminderResponse.
     */
    @GET("/api/assemblies/{id}/my-reminder")
    Object getAssemblyReminder(@Path("id") String id,
                                @Header("X-Neynava-Client") String client,
                                Continuation<? super ReminderResponse> continuation);

    @POST("/api/assemblies/{id}/reminder")
    Object postAssemblyReminder(@Path("id") String id,
                                @Header("X-Neynava-Client") String client,
                                Continuation<? super ReminderResponse> continuation);

    @DELETE("/api/assemblies/{id}/reminder")
    Object cancelAssemblyReminder(@Path("id") String id,
                                   @Header("X-Neynava-Client") String client,
                                   Continuation<? super ReminderResponse> continuation);

    /**
     * isPirghalam is a boxed Boolean, so null leaves that filter off, while page and pageSize are
     * always sent. This endpoint pages with pageSize, not limit.
     */
    @GET("/api/maddahs")
    Object getMaddahs(@Query("search") String search,
                       @Query("nature") String nature,
                       @Query("isPirghalam") Boolean isPirghalam,
                       @Query("status") String status,
                       @Query("orderBy") String orderBy,
                       @Query("order") String order,
                       @Query("page") int page,
                       @Query("pageSize") int pageSize,
                       @Header("X-Neynava-Client") String client,
                       Continuation<? super MaddahPage> continuation);

    @GET("/api/maddahs/display/{displayId}")
    Object getMaddahByDisplayId(@Path("displayId") int displayId,
                                 @Header("X-Neynava-Client") String client,
                                 Continuation<? super EntryInfo> continuation);

    @GET("/api/maddahs/{id}/stats")
    Object getMaddahStats(@Path("id") String id,
                           @Header("X-Neynava-Client") String client,
                           Continuation<? super MaddahStats> continuation);

    /**
     * Follow state is read from my-follow, while follow and unfollow share /follow and differ only
     * by POST versus DELETE. Each returns FollowState.
     */
    @GET("/api/maddahs/{id}/my-follow")
    Object getMyFollow(@Path("id") String id,
                        @Header("X-Neynava-Client") String client,
                        Continuation<? super FollowState> continuation);

    @POST("/api/maddahs/{id}/follow")
    Object followMaddah(@Path("id") String id,
                         @Header("X-Neynava-Client") String client,
                         Continuation<? super FollowState> continuation);

    @DELETE("/api/maddahs/{id}/follow")
    Object unfollowMaddah(@Path("id") String id,
                           @Header("X-Neynava-Client") String client,
                           Continuation<? super FollowState> continuation);

    @GET("/api/maddahs/me/following")
    Object getFollowedMaddahs(@Header("X-Neynava-Client") String client,
                               Continuation<? super List<EntryInfo>> continuation);

    @GET("/api/maddahs/{id}/my-rating")
    Object getMyMaddahRating(@Path("id") String id,
                              @Header("X-Neynava-Client") String client,
                              Continuation<? super MaddahRating> continuation);

    @POST("/api/maddahs/{id}/rate")
    Object rateMaddah(@Path("id") String id,
                       @Body RatingRequest body,
                       @Header("X-Neynava-Client") String client,
                       Continuation<? super MaddahRating> continuation);

    @GET("/api/maddahs/{id}/rating-stats")
    Object getMaddahRatingStats(@Path("id") String id,
                                 @Header("X-Neynava-Client") String client,
                                 Continuation<? super RatingStats> continuation);

    /**
     * All ids go in one query value, so the caller must join them into a single string. Retrofit
     * sends a String as exactly one parameter.
     */
    @GET("/api/maddahs/rating-stats-batch")
    Object getRatingStatsBatch(@Query("ids") String ids,
                                @Header("X-Neynava-Client") String client,
                                Continuation<? super JsonObject> continuation);

    /**
     * The notify calls follow the same pattern as follow: my-notify reads, and POST or DELETE on
     * /notify changes the state. Each returns NotifyState.
     */
    @GET("/api/maddahs/{id}/my-notify")
    Object getMyMaddahNotify(@Path("id") String id,
                              @Header("X-Neynava-Client") String client,
                              Continuation<? super NotifyState> continuation);

    @POST("/api/maddahs/{id}/notify")
    Object notifyMaddah(@Path("id") String id,
                         @Header("X-Neynava-Client") String client,
                         Continuation<? super NotifyState> continuation);

    @DELETE("/api/maddahs/{id}/notify")
    Object deleteMaddahNotify(@Path("id") String id,
                               @Header("X-Neynava-Client") String client,
                               Continuation<? super NotifyState> continuation);

    @GET("/api/playlists/me")
    Object getMyPlaylists(@Header("X-Neynava-Client") String client,
                           Continuation<? super List<PlaylistSummary>> continuation);

    /**
     * Unlike the other playlist writes, the client header comes before the body here. Retrofit
     * binds by annotation, so parameter order does not change the request.
     */
    @POST("/api/playlists")
    Object createPlaylist(@Header("X-Neynava-Client") String client,
                           @Body PlaylistCreateRequest body,
                           Continuation<? super PlaylistSummary> continuation);

    @PUT("/api/playlists/{id}")
    Object updatePlaylist(@Path("id") String id,
                           @Body PlaylistUpdateRequest body,
                           @Header("X-Neynava-Client") String client,
                           Continuation<? super PlaylistSummary> continuation);

    @DELETE("/api/playlists/{id}")
    Object deletePlaylist(@Path("id") String id,
                           @Header("X-Neynava-Client") String client,
                           Continuation<? super Unit> continuation);

    /**
     * Adding a video returns Unit, while adding a TV movie or series returns the updated
     * PlaylistSummary.
     */
    @POST("/api/playlists/{id}/video")
    Object addVideoToPlaylist(@Path("id") String id,
                               @Body PlaylistVideoRequest body,
                               @Header("X-Neynava-Client") String client,
                               Continuation<? super Unit> continuation);

    @POST("/api/playlists/{id}/tv-movie")
    Object addTvMovieToPlaylist(@Path("id") String id,
                                 @Body PlaylistMovieRequest body,
                                 @Header("X-Neynava-Client") String client,
                                 Continuation<? super PlaylistSummary> continuation);

    @POST("/api/playlists/{id}/tv-series")
    Object addTvSeriesToPlaylist(@Path("id") String id,
                                  @Body PlaylistSeriesRequest body,
                                  @Header("X-Neynava-Client") String client,
                                  Continuation<? super PlaylistSummary> continuation);

    @GET("/api/playlists/public")
    Object getPublicPlaylists(@Query("limit") int limit,
                               @Header("X-Neynava-Client") String client,
                               Continuation<? super List<PlaylistSummary>> continuation);

    /**
     * Public playlist reads, engagement, rating and comments are addressed by uid, while owner
     * updates and deletes use the playlist id.
     */
    @GET("/api/playlists/by-uid/{uid}")
    Object getPlaylistByUid(@Path("uid") String uid,
                             @Header("X-Neynava-Client") String client,
                             Continuation<? super PlaylistDetail> continuation);

    @GET("/api/playlists/by-uid/{uid}/engagement")
    Object getPlaylistEngagement(@Path("uid") String uid,
                                  @Header("X-Neynava-Client") String client,
                                  Continuation<? super EngagementStats> continuation);

    /**
     * Playlists, albums and audiobooks all post ratings to audience-rating, and all reply with
     * PlaylistRatingResponse rather than MaddahRating.
     */
    @POST("/api/playlists/by-uid/{uid}/audience-rating")
    Object ratePlaylist(@Path("uid") String uid,
                         @Body RatingRequest body,
                         @Header("X-Neynava-Client") String client,
                         Continuation<? super PlaylistRatingResponse> continuation);

    @POST("/api/playlists/by-uid/{uid}/audience-comment")
    Object postPlaylistAudienceComment(@Path("uid") String uid,
                                        @Body CommentRequest body,
                                        @Header("X-Neynava-Client") String client,
                                        Continuation<? super AudienceComment> continuation);

    @GET("/api/albums/public")
    Object getAlbums(@Query("limit") int limit,
                     @Header("X-Neynava-Client") String client,
                     Continuation<? super List<Album>> continuation);

    @GET("/api/albums/public/audiobooks")
    Object getPublicAudiobooks(@Header("X-Neynava-Client") String client,
                                Continuation<? super List<Album>> continuation);

    /**
     * Audiobooks have their own displayId paths under /audiobooks, separate from regular albums
     * under /display.
     */
    @GET("/api/albums/public/audiobooks/{displayId}")
    Object getAlbumAudiobook(@Path("displayId") int displayId,
                              @Header("X-Neynava-Client") String client,
                              Continuation<? super AlbumPublicBundle> continuation);

    @GET("/api/albums/public/audiobooks/{displayId}/engagement")
    Object getAlbumAudiobookEngagement(@Path("displayId") int displayId,
                                        @Header("X-Neynava-Client") String client,
                                        Continuation<? super EngagementStats> continuation);

    @POST("/api/albums/public/audiobooks/{displayId}/audience-rating")
    Object rateAudiobook(@Path("displayId") int displayId,
                          @Body RatingRequest body,
                          @Header("X-Neynava-Client") String client,
                          Continuation<? super PlaylistRatingResponse> continuation);

    @POST("/api/albums/public/audiobooks/{displayId}/audience-comment")
    Object postAlbumAudiobookComment(@Path("displayId") int displayId,
                                      @Body CommentRequest body,
                                      @Header("X-Neynava-Client") String client,
                                      Continuation<? super AudienceComment> continuation);

    @GET("/api/albums/public/occasion")
    Object getOccasionAlbums(@Header("X-Neynava-Client") String client,
                              Continuation<? super List<Album>> continuation);

    @GET("/api/albums/public/display/{displayId}")
    Object getAlbumByDisplayId(@Path("displayId") int displayId,
                                @Header("X-Neynava-Client") String client,
                                Continuation<? super AlbumPublicBundle> continuation);

    @GET("/api/albums/public/display/{displayId}/engagement")
    Object getAlbumEngagement(@Path("displayId") int displayId,
                               @Header("X-Neynava-Client") String client,
                               Continuation<? super EngagementStats> continuation);

    @POST("/api/albums/public/display/{displayId}/audience-rating")
    Object rateAlbum(@Path("displayId") int displayId,
                      @Body RatingRequest body,
                      @Header("X-Neynava-Client") String client,
                      Continuation<? super PlaylistRatingResponse> continuation);

    @POST("/api/albums/public/display/{displayId}/audience-comment")
    Object postAlbumAudienceComment(@Path("displayId") int displayId,
                                     @Body CommentRequest body,
                                     @Header("X-Neynava-Client") String client,
                                     Continuation<? super AudienceComment> continuation);

    /**
     * This is the one album lookup keyed by a string maddah id, with a limit that is always sent.
     */
    @GET("/api/albums/public/maddah/{id}")
    Object getMaddahAlbums(@Path("id") String id,
                            @Query("limit") int limit,
                            @Header("X-Neynava-Client") String client,
                            Continuation<? super List<Album>> continuation);

    @GET("/api/occasions")
    Object getOccasions(@Header("X-Neynava-Client") String client,
                         Continuation<? super List<Occasion>> continuation);

    /**
     * year and categoryDisplayId are boxed Integers, so null omits them. page and pageSize are
     * always sent, and search, genre and country are omitted when null.
     */
    @GET("/api/tv/public/movies")
    Object getTvMovies(@Query("page") int page,
                        @Query("pageSize") int pageSize,
                        @Query("search") String search,
                        @Query("genre") String genre,
                        @Query("country") String country,
                        @Query("year") Integer year,
                        @Query("categoryDisplayId") Integer categoryDisplayId,
                        @Header("X-Neynava-Client") String client,
                        Continuation<? super ItemsResponse> continuation);

    /**
     * Series listing takes the same filters as movies and returns the same ItemsResponse type.
     */
    @GET("/api/tv/public/series")
    Object getTvSeries(@Query("page") int page,
                        @Query("pageSize") int pageSize,
                        @Query("search") String search,
                        @Query("genre") String genre,
                        @Query("country") String country,
                        @Query("year") Integer year,
                        @Query("categoryDisplayId") Integer categoryDisplayId,
                        @Header("X-Neynava-Client") String client,
                        Continuation<? super ItemsResponse> continuation);

    /**
     * Movies live under /api/tv/mov and series under /api/tv/series-display. The paths are not
     * parallel, so one cannot be built from the other by swapping a word.
     */
    @GET("/api/tv/mov/{displayId}")
    Object getTvMovie(@Path("displayId") int displayId,
                       @Header("X-Neynava-Client") String client,
                       Continuation<? super TvTitle> continuation);

    @GET("/api/tv/series-display/{displayId}")
    Object getTvSeriesByDisplayId(@Path("displayId") int displayId,
                                   @Header("X-Neynava-Client") String client,
                                   Continuation<? super TvTitle> continuation);

    /**
     * Similar-title calls take an always-sent limit but no offset, so only the first slice can be
     * requested.
     */
    @GET("/api/tv/mov/{displayId}/similar")
    Object getTvMovieSimilar(@Path("displayId") int displayId,
                              @Query("limit") int limit,
                              @Header("X-Neynava-Client") String client,
                              Continuation<? super ItemsResponse> continuation);

    @GET("/api/tv/series-display/{displayId}/similar")
    Object getTvSeriesSimilar(@Path("displayId") int displayId,
                               @Query("limit") int limit,
                               @Header("X-Neynava-Client") String client,
                               Continuation<? super ItemsResponse> continuation);

    @GET("/api/tv/mov/{displayId}/comments")
    Object getTvMovieComments(@Path("displayId") int displayId,
                               @Header("X-Neynava-Client") String client,
                               Continuation<? super TvTitleCommentsResponse> continuation);

    /**
     * Movie and series comments are posted to the same path they are read from, differing only by
     * method.
     */
    @POST("/api/tv/mov/{displayId}/comments")
    Object postTvMovieCommentImpl(@Path("displayId") int displayId,
                                   @Body TvCommentRequest body,
                                   @Header("X-Neynava-Client") String client,
                                   Continuation<? super ReviewSubmitResult> continuation);

    @GET("/api/tv/series-display/{displayId}/comments")
    Object getTvSeriesComments(@Path("displayId") int displayId,
                                @Header("X-Neynava-Client") String client,
                                Continuation<? super TvTitleCommentsResponse> continuation);

    @POST("/api/tv/series-display/{displayId}/comments")
    Object postTvSeriesCommentImpl(@Path("displayId") int displayId,
                                    @Body TvCommentRequest body,
                                    @Header("X-Neynava-Client") String client,
                                    Continuation<? super ReviewSubmitResult> continuation);

    /**
     * Comment likes are addressed by a string comment id under title-comments, independent of
     * whether the title is a movie or a series.
     */
    @POST("/api/tv/title-comments/{id}/like")
    Object likeTvTitleComment(@Path("id") String id,
                               @Header("X-Neynava-Client") String client,
                               Continuation<? super Unit> continuation);

    @GET("/api/tv/public/categories")
    Object getTvCategories(@Header("X-Neynava-Client") String client,
                            Continuation<? super TvCategories> continuation);

    @GET("/api/tv/public/categories/{displayId}")
    Object getTvCategory(@Path("displayId") int displayId,
                          @Header("X-Neynava-Client") String client,
                          Continuation<? super CategoryInfo> continuation);

    @GET("/api/tv/public/genres")
    Object getTvGenres(@Header("X-Neynava-Client") String client,
                        Continuation<? super TvGenres> continuation);

    @GET("/api/tv/public/collections")
    Object getTvCollections(@Query("limit") int limit,
                             @Header("X-Neynava-Client") String client,
                             Continuation<? super TvCollectionsResponse> continuation);

    @GET("/api/tv/public/collections/{displayId}")
    Object getTvCollection(@Path("displayId") int displayId,
                            @Header("X-Neynava-Client") String client,
                            Continuation<? super TvCollection> continuation);

    @GET("/api/tv/actors/public/{displayId}")
    Object getTvActor(@Path("displayId") int displayId,
                       @Header("X-Neynava-Client") String client,
                       Continuation<? super TvActorProfile> continuation);

    /**
     * TV search takes its text as "q", like wallpapers; limit is always sent.
     */
    @GET("/api/tv/public/search")
    Object searchTv(@Query("q") String q,
                     @Query("limit") int limit,
                     @Header("X-Neynava-Client") String client,
                     Continuation<? super TvSearchResults> continuation);

    /**
     * The problem-report reply shares the ReviewSubmitResult type with TV comment posts.
     */
    @POST("/api/tv/problem-reports")
    Object postProblemReport(@Body ProblemReport body,
                              @Header("X-Neynava-Client") String client,
                              Continuation<? super ReviewSubmitResult> continuation);

    /**
     * Lyrics listing pages by page and limit, both always sent. Per-media lyrics are fetched by
     * the media id.
     */
    @GET("/api/lyrics/me")
    Object getMyLyrics(@Query("page") int page,
                        @Query("limit") int limit,
                        @Header("X-Neynava-Client") String client,
                        Continuation<? super CommentsWrapper> continuation);

    @GET("/api/lyrics/me/media/{mediaId}")
    Object getLyricsForMedia(@Path("mediaId") String mediaId,
                              @Header("X-Neynava-Client") String client,
                              Continuation<? super LyricsForMedia> continuation);
}
