/*
 * Declares the backend's HTTP calls for Retrofit. Each suspend method becomes one request whose
 * path, query, headers and body come from its annotated parameters. The reply is decoded into the
 * return type by the converter the Retrofit instance is built with. A call resumes with the
 * decoded body and throws when the request fails or the status is not 2xx, so callers wrap it
 * (PushEngagementReporter uses runCatching). A null @Body or @Path value makes Retrofit throw
 * before anything is sent, while null @Query and @Header values are simply left out. Paths begin
 * with a slash, so they resolve against the host root of the base URL.
 */
package unnamed

import kotlinx.serialization.json.JsonObject

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit interface for the backend API.
 */
interface ApiService {

    /**
     * Login, register, two-factor verify and refresh all decode AuthResponse, so one reply handler
     * can serve all four.
     */
    @POST("/api/auth/login")
    suspend fun login(@Header("X-Neynava-Client") client: String?,
                      @Body body: LoginRequest?): AuthResponse

    /**
     * Posts a RegisterRequest on the auth path next to login; the reply is decoded exactly as
     * login's is.
     */
    @POST("/api/auth/register")
    suspend fun register(@Header("X-Neynava-Client") client: String?,
                         @Body body: RegisterRequest?): AuthResponse

    /**
     * Posts a TwoFactorRequest to the 2fa verify path and shares login's AuthResponse reply type.
     */
    @POST("/api/auth/2fa/verify")
    suspend fun verifyTwoFactor(@Header("X-Neynava-Client") client: String?,
                                @Body body: TwoFactorRequest?): AuthResponse

    /**
     * Takes a RefreshTokenRequest, the same body type that logout sends, and replies with
     * AuthResponse like login does.
     */
    @POST("/api/auth/refresh")
    suspend fun refreshToken(@Header("X-Neynava-Client") client: String?,
                             @Body body: RefreshTokenRequest?): AuthResponse

    /**
     * A Unit return means the reply body is not decoded: only a non-2xx status reaches the caller,
     * as an exception.
     */
    @POST("/api/auth/logout")
    suspend fun logout(@Header("X-Neynava-Client") client: String?,
                       @Body body: RefreshTokenRequest?): Unit

    /**
     * The three forgot-password calls share one path prefix; only verify-code decodes a reply,
     * while send-code and reset return Unit.
     */
    @POST("/api/auth/forgot-password/send-code")
    suspend fun sendForgotPasswordCode(@Header("X-Neynava-Client") client: String?,
                                       @Body body: ForgotPasswordRequest?): Unit

    /**
     * ResetCodeVerifyResponse is the only body read back in the forgot-password calls.
     */
    @POST("/api/auth/forgot-password/verify-code")
    suspend fun verifyResetCode(@Header("X-Neynava-Client") client: String?,
                                @Body body: ForgotPasswordVerifyRequest?): ResetCodeVerifyResponse

    @POST("/api/auth/forgot-password/reset")
    suspend fun resetPassword(@Header("X-Neynava-Client") client: String?,
                              @Body body: ForgotPasswordResetRequest?): Unit

    /**
     * getMe and updateMe share the /api/auth/me path and differ only by method. Both return
     * AuthUser, so an update hands back the account as the server now holds it.
     */
    @GET("/api/auth/me")
    suspend fun getMe(@Header("X-Neynava-Client") client: String?): AuthUser

    /**
     * The JSON array is decoded as List<AuthSession>; an empty array gives an empty list.
     */
    @GET("/api/auth/me/sessions")
    suspend fun getSessions(@Header("X-Neynava-Client") client: String?): List<AuthSession>

    /**
     * sessionId is URL-encoded into the path; the client header still goes as a separate
     * parameter.
     */
    @DELETE("/api/auth/me/sessions/{sessionId}")
    suspend fun deleteSession(@Path("sessionId") sessionId: String?,
                              @Header("X-Neynava-Client") client: String?): Unit

    /**
     * Shares the me path with getMe; the body is the UserUpdateRequest, and a null body throws
     * before sending.
     */
    @PUT("/api/auth/me")
    suspend fun updateMe(@Header("X-Neynava-Client") client: String?,
                         @Body body: UserUpdateRequest?): AuthUser

    @POST("/api/auth/me/avatar")
    @Multipart
    suspend fun uploadAvatar(@Header("X-Neynava-Client") client: String?,
                             @Part file: MultipartBody.Part?): AvatarUploadResponse

    /**
     * Same path as uploadAvatar, told apart only by the DELETE method; no reply body is read.
     */
    @DELETE("/api/auth/me/avatar")
    suspend fun deleteAvatar(@Header("X-Neynava-Client") client: String?): Unit

    /**
     * Carries no client header; platform goes as a query value and is left out when null.
     */
    @GET("/api/public/app")
    suspend fun getAppInfo(@Query("platform") platform: String?): AppReleaseInfo

    /**
     * Also sent without the client header; the reply is decoded as a map from string keys to int
     * values.
     */
    @POST("/api/public/app/logs")
    suspend fun uploadAppLogs(@Body body: AppLogsRequest?): Map<String, Int>

    /** A batch of analytics events (EventBatcher sends at most 20 at a time). */
    @POST("/api/public/app/events")
    suspend fun send(@Body body: EventBatch?): Unit

    /**
     * The home-radio reply is decoded as RadioHomeResponse.
     */
    @GET("/api/public/home-radio")
    suspend fun getPublicHomeRadio(@Header("X-Neynava-Client") client: String?): RadioHomeResponse

    /**
     * Read with the client header; decoded as MagazineResponse.
     */
    @GET("/api/public/radio-magazine")
    suspend fun getRadioMagazine(@Header("X-Neynava-Client") client: String?): MagazineResponse

    /**
     * page and limit are Ints, so they are always sent; q is left out of the URL when null.
     */
    @GET("/api/public/wallpapers/list")
    suspend fun getWallpapers(@Query("page") page: Int,
                              @Query("limit") limit: Int,
                              @Query("q") q: String?,
                              @Header("X-Neynava-Client") client: String?): WallpaperPage

    /**
     * displayId is an Int path value, unlike the String ids of the media calls.
     */
    @GET("/api/public/wallpapers/{displayId}")
    suspend fun getWallpaper(@Path("displayId") displayId: Int,
                             @Header("X-Neynava-Client") client: String?): WallpaperDetail

    /**
     * Only the reply status matters here, since the Unit return skips decoding.
     */
    @POST("/api/public/wallpapers/{displayId}/view")
    suspend fun recordWallpaperView(@Path("displayId") displayId: Int,
                                    @Header("X-Neynava-Client") client: String?): Unit

    /**
     * Decoded as LiveInfo; no parameters besides the client header.
     */
    @GET("/api/public/live")
    suspend fun getLiveInfo(@Header("X-Neynava-Client") client: String?): LiveInfo

    /**
     * The story feed is decoded as RadioStoryFeed.
     */
    @GET("/api/public/radio-stories/feed")
    suspend fun getRadioStoryFeed(@Header("X-Neynava-Client") client: String?): RadioStoryFeed

    /**
     * The stream, view and comment calls all put the story id in the path; of them only the stream
     * call decodes a reply.
     */
    @GET("/api/public/radio-stories/{id}/stream")
    suspend fun getRadioStoryStream(@Path("id") id: String?,
                                    @Header("X-Neynava-Client") client: String?): RadioStoryStream

    /**
     * Posts with no body; the Unit return drops whatever the server answers.
     */
    @POST("/api/public/radio-stories/{id}/view")
    suspend fun viewRadioStory(@Path("id") id: String?,
                               @Header("X-Neynava-Client") client: String?): Unit

    /**
     * The body comes before the header in the parameter list here; Retrofit binds each parameter
     * by its annotation, so parameter order does not change the request.
     */
    @POST("/api/public/radio-stories/{id}/comments")
    suspend fun postRadioStoryComment(@Path("id") id: String?,
                                      @Body body: RadioStoryCommentRequest?,
                                      @Header("X-Neynava-Client") client: String?): Unit

    /**
     * All three filters are optional query values; any passed as null is missing from the URL.
     */
    @GET("/api/assemblies")
    suspend fun getAssemblies(@Query("maddahId") maddahId: String?,
                              @Query("status") status: String?,
                              @Query("scope") scope: String?,
                              @Header("X-Neynava-Client") client: String?): List<Assembly>

    /**
     * limit is an Int and is always sent; the reply is a plain list of Assembly.
     */
    @GET("/api/assemblies/latest")
    suspend fun getLatestAssemblies(@Query("limit") limit: Int,
                                    @Header("X-Neynava-Client") client: String?): List<Assembly>

    /**
     * Looks up one assembly by its numeric display id rather than by its string id.
     */
    @GET("/api/assemblies/display/{displayId}")
    suspend fun getAssemblyByDisplayId(@Path("displayId") displayId: Int,
                                       @Header("X-Neynava-Client") client: String?): Assembly

    /**
     * type is left out when null; the reply is a plain list of Article.
     */
    @GET("/api/articles/public")
    suspend fun getPublicArticles(@Query("type") type: String?,
                                  @Header("X-Neynava-Client") client: String?): List<Article>

    /**
     * Same display-id lookup shape as the assemblies call, decoded as Article.
     */
    @GET("/api/articles/public/display/{displayId}")
    suspend fun getArticleByDisplayId(@Path("displayId") displayId: Int,
                                      @Header("X-Neynava-Client") client: String?): Article

    /**
     * The active entries come back as a JSON array decoded into List<BreakingNews>.
     */
    @GET("/api/breaking-news/active")
    suspend fun getActiveBreakingNews(@Header("X-Neynava-Client") client: String?): List<BreakingNews>

    /**
     * Radio and TV memberships have parallel routes (plans, me, checkout-quote, checkout); the
     * radio side adds access and upgrade-quote.
     */
    @GET("/api/memberships/radio/plans")
    suspend fun getRadioPlans(@Header("X-Neynava-Client") client: String?): MembershipPlans

    /**
     * The me reply is wrapped: the MembershipStatus sits in ApiResponse's data field.
     */
    @GET("/api/memberships/radio/me")
    suspend fun getRadioMembership(@Header("X-Neynava-Client") client: String?): ApiResponse

    /**
     * Decoded as LyricsResponse; takes only the client header.
     */
    @GET("/api/memberships/radio/access")
    suspend fun getRadioAccess(@Header("X-Neynava-Client") client: String?): LyricsResponse

    /**
     * upgrade is a String query value that is left out when null; the TV checkout-quote has no
     * such parameter.
     */
    @GET("/api/memberships/radio/checkout-quote")
    suspend fun getRadioCheckoutQuote(@Query("planId") planId: String?,
                                      @Query("upgrade") upgrade: String?,
                                      @Header("X-Neynava-Client") client: String?): CheckoutQuote

    /**
     * Takes targetPlanId rather than planId and is decoded as UpgradeQuote, not CheckoutQuote.
     */
    @GET("/api/memberships/radio/upgrade-quote")
    suspend fun getRadioUpgradeQuote(@Query("targetPlanId") targetPlanId: String?,
                                     @Header("X-Neynava-Client") client: String?): UpgradeQuote

    /**
     * The radio, TV and wallet checkouts all decode CheckoutResponse.
     */
    @POST("/api/memberships/radio/checkout")
    suspend fun checkoutRadio(@Header("X-Neynava-Client") client: String?,
                              @Body body: MembershipCheckoutRequest?): CheckoutResponse

    /**
     * Same reply type as getRadioPlans, on the tv route.
     */
    @GET("/api/memberships/tv/plans")
    suspend fun getTvPlans(@Header("X-Neynava-Client") client: String?): MembershipPlans

    /**
     * Wrapped the same way as the radio me call, with the status in ApiResponse.data.
     */
    @GET("/api/memberships/tv/me")
    suspend fun getTvMembership(@Header("X-Neynava-Client") client: String?): ApiResponse

    /**
     * Only planId is sent as a query value, which is left out when null.
     */
    @GET("/api/memberships/tv/checkout-quote")
    suspend fun getTvCheckoutQuote(@Query("planId") planId: String?,
                                   @Header("X-Neynava-Client") client: String?): CheckoutQuote

    /**
     * Posts a MembershipCheckoutRequest, the same body type the radio checkout uses.
     */
    @POST("/api/memberships/tv/checkout")
    suspend fun checkoutTv(@Header("X-Neynava-Client") client: String?,
                           @Body body: MembershipCheckoutRequest?): CheckoutResponse

    /**
     * Decoded as WalletBalance; takes only the client header.
     */
    @GET("/api/payments/wallet/me")
    suspend fun getWallet(@Header("X-Neynava-Client") client: String?): WalletBalance

    /**
     * page and limit always go out; direction is added only when non-null.
     */
    @GET("/api/payments/wallet/ledger")
    suspend fun getWalletLedger(@Query("page") page: Int,
                                @Query("limit") limit: Int,
                                @Query("direction") direction: String?,
                                @Header("X-Neynava-Client") client: String?): WalletLedgerResponse

    /**
     * The wallet checkout takes its own WalletCheckoutRequest body but shares CheckoutResponse
     * with the membership checkouts.
     */
    @POST("/api/payments/wallet/checkout")
    suspend fun checkoutWallet(@Body body: WalletCheckoutRequest?,
                               @Header("X-Neynava-Client") client: String?): CheckoutResponse

    /**
     * Same paging shape as the wallet ledger, but the reply is a ListResponse rather than a
     * WalletLedgerResponse.
     */
    @GET("/api/payments/transactions/me")
    suspend fun getTransactions(@Query("page") page: Int,
                                @Query("limit") limit: Int,
                                @Query("direction") direction: String?,
                                @Header("X-Neynava-Client") client: String?): ListResponse

    /**
     * PUT on a sub-path of me; with a Unit reply, success is any 2xx status.
     */
    @PUT("/api/auth/me/password")
    suspend fun changePassword(@Header("X-Neynava-Client") client: String?,
                               @Body body: PasswordChangeRequest?): Unit

    /**
     * Decoded as TwoFactorStatus; it takes no id, so it reads the calling account.
     */
    @GET("/api/auth/me/2fa/status")
    suspend fun get2faStatus(@Header("X-Neynava-Client") client: String?): TwoFactorStatus

    /**
     * The public campaign list is decoded as List<RadioCampaign>.
     */
    @GET("/api/radio-campaigns/public")
    suspend fun getRadioCampaigns(@Header("X-Neynava-Client") client: String?): List<RadioCampaign>

    /**
     * Campaign ids are Int path values here.
     */
    @GET("/api/radio-campaigns/public/{id}")
    suspend fun getRadioCampaign(@Path("id") id: Int,
                                 @Header("X-Neynava-Client") client: String?): RadioCampaign

    /**
     * The register reply is the campaign itself, decoded as RadioCampaign like the two getters.
     */
    @POST("/api/radio-campaigns/public/{id}/register")
    suspend fun registerRadioCampaign(@Path("id") id: Int,
                                      @Header("X-Neynava-Client") client: String?): RadioCampaign

    /**
     * Posts a PushDeviceRequest and decodes PushDeviceRegisterResponse; a null body throws before
     * sending.
     */
    @POST("/api/push/devices")
    suspend fun registerPushDevice(@Body body: PushDeviceRequest?,
                                   @Header("X-Neynava-Client") client: String?): PushDeviceRegisterResponse

    /** What the user did with a push campaign: campaignId, event ("clicked", "opened") and deviceId. */
    @POST("/api/push/engagement")
    suspend fun reportPushEngagement(@Body body: Map<String, String>?,
                                     @Header("X-Neynava-Client") client: String?): Unit

    /**
     * Decoded as StreamResponse; the media id is a String path value.
     */
    @GET("/api/media/{id}/stream")
    suspend fun streamMedia(@Path("id") id: String?,
                            @Header("X-Neynava-Client") client: String?): StreamResponse

    /**
     * Page and limit are always sent, and each nullable value is dropped when null; mediaPage
     * below fills some of them from a mask.
     */
    @GET("/api/media")
    suspend fun getMedia(@Query("page") page: Int,
                         @Query("limit") limit: Int,
                         @Query("type") type: String?,
                         @Query("audioType") audioType: String?,
                         @Query("search") search: String?,
                         @Query("maddahId") maddahId: String?,
                         @Query("speakerId") speakerId: String?,
                         @Query("sortBy") sortBy: String?,
                         @Query("sortOrder") sortOrder: String?,
                         @Header("X-Neynava-Client") client: String?): MediaPage

    companion object {
        /**
         * Calls getMedia, using the default for each parameter whose bit is set in defaultsMask
         * (page 1, otherwise null); the client header is always "radio".
         */
        @JvmStatic
        suspend fun mediaPage(api: ApiService, page: Int, limit: Int, type: String?, audioType: String?, search: String?,
                              maddahId: String?, speakerId: String?, sortBy: String?, sortOrder: String?,
                              defaultsMask: Int): MediaPage {
            // Example: defaultsMask 0x19 (1 + 8 + 16) sends page 1 and drops audioType and search,
            // while maddahId and speakerId go as passed. Bits 2 and 4 are never read, so limit and
            // type always keep their passed values, and sortBy and sortOrder are passed through
            // too.
            return api.getMedia(if ((defaultsMask and 1) != 0) 1 else page, limit, type,
                    if ((defaultsMask and 8) != 0) null else audioType, if ((defaultsMask and 0x10) != 0) null else search,
                    if ((defaultsMask and 0x20) != 0) null else maddahId, if ((defaultsMask and 0x40) != 0) null else speakerId,
                    sortBy, sortOrder, "radio")
        }
    }

    /**
     * cacheControl is sent as the Cache-Control header exactly as given, and no such header is
     * sent when it is null.
     */
    @GET("/api/media/reels-feed")
    suspend fun getReelsFeed(@Query("limit") limit: Int,
                             @Query("offset") offset: Int,
                             @Query("seed") seed: String?,
                             @Header("Cache-Control") cacheControl: String?,
                             @Header("X-Neynava-Client") client: String?): ReelsPage

    /**
     * limit and offset are Ints and always sent; the reply is a plain List<Track>.
     */
    @GET("/api/media/{id}/similar")
    suspend fun getSimilarMedia(@Path("id") id: String?,
                                @Query("limit") limit: Int,
                                @Query("offset") offset: Int,
                                @Header("X-Neynava-Client") client: String?): List<Track>

    /**
     * Media and maddah rating stats both decode RatingStats.
     */
    @GET("/api/media/{id}/rating-stats")
    suspend fun getMediaRatingStats(@Path("id") id: String?,
                                    @Header("X-Neynava-Client") client: String?): RatingStats

    /**
     * Decoded as MaddahRating, the same type that rateMedia returns.
     */
    @GET("/api/media/{id}/my-rating")
    suspend fun getMyMediaRating(@Path("id") id: String?,
                                 @Header("X-Neynava-Client") client: String?): MaddahRating

    /**
     * Posts a RatingRequest; the reply has the same MaddahRating type as my-rating.
     */
    @POST("/api/media/{id}/rate")
    suspend fun rateMedia(@Path("id") id: String?,
                          @Body body: RatingRequest?,
                          @Header("X-Neynava-Client") client: String?): MaddahRating

    /**
     * The comment list is a JSON array decoded as List<CommentItem>.
     */
    @GET("/api/media/{id}/comments")
    suspend fun getMediaComments(@Path("id") id: String?,
                                 @Header("X-Neynava-Client") client: String?): List<CommentItem>

    /** Counts one playback of the media. */
    @POST("/api/media/{id}/play")
    suspend fun reportPlayback(@Path("id") id: String?,
                               @Header("X-Neynava-Client") client: String?): Unit

    /**
     * page and limit always go out; the reply is wrapped in ListWrapper rather than being a bare
     * list.
     */
    @GET("/api/users/me/comments")
    suspend fun getMyComments(@Query("page") page: Int,
                              @Query("limit") limit: Int,
                              @Header("X-Neynava-Client") client: String?): ListWrapper

    /**
     * Posting uses the singular comment segment while reading uses comments; the new entry comes
     * back as a CommentItem.
     */
    @POST("/api/media/{id}/comment")
    suspend fun postMediaComment(@Path("id") id: String?,
                                 @Body body: CommentRequest?,
                                 @Header("X-Neynava-Client") client: String?): CommentItem

    /**
     * The comment id goes in the path and the vote in a VoteRequest body; the reply is
     * VoteResponse.
     */
    @POST("/api/media/comments/{commentId}/vote")
    suspend fun voteComment(@Path("commentId") commentId: String?,
                            @Body body: VoteRequest?,
                            @Header("X-Neynava-Client") client: String?): VoteResponse

    /**
     * The matching-video and matching-audio calls share the MatchingMediaResponse reply type and differ
     * only in the last path segment.
     */
    @GET("/api/media/{id}/matching-video")
    suspend fun getMatchingVideo(@Path("id") id: String?,
                                 @Header("X-Neynava-Client") client: String?): MatchingMediaResponse

    @GET("/api/media/{id}/matching-audio")
    suspend fun getMatchingAudio(@Path("id") id: String?,
                                 @Header("X-Neynava-Client") client: String?): MatchingMediaResponse

    /**
     * A JSON array of numbers becomes List<Double>; an empty array gives an empty list.
     */
    @GET("/api/media/{id}/waveform")
    suspend fun getWaveform(@Path("id") id: String?,
                            @Header("X-Neynava-Client") client: String?): List<Double>

    /**
     * PATCH with a LyricsUpdateRequest body, decoded as LyricsSubmitResponse.
     */
    @PATCH("/api/media/{id}/lyrics")
    suspend fun updateLyrics(@Path("id") id: String?,
                             @Body body: LyricsUpdateRequest?,
                             @Header("X-Neynava-Client") client: String?): LyricsSubmitResponse

    /**
     * The share path has no id in it; whatever the event needs travels in the ShareEventRequest
     * body.
     */
    @POST("/api/media/events/share")
    suspend fun shareEvent(@Body body: ShareEventRequest?,
                           @Header("X-Neynava-Client") client: String?): Unit

    /**
     * Each ad is decoded through AdItem's serializer, where a missing id throws and fails the
     * whole list, and a missing displayDurationSec becomes 5.
     */
    @GET("/api/video-ads/active")
    suspend fun getActiveVideoAds(@Header("X-Neynava-Client") client: String?): List<AdItem>

    /**
     * The ad id goes in the path and a FeedbackBody in the body; the reply is not decoded.
     */
    @POST("/api/video-ads/{adId}/record-view")
    suspend fun recordAdView(@Path("adId") adId: String?,
                             @Body body: FeedbackBody?,
                             @Header("X-Neynava-Client") client: String?): Unit

    /**
     * Create and status both decode DownloadJobStatus; the later status and file calls are keyed
     * by jobId in the path.
     */
    @POST("/api/media/{id}/download/jobs")
    suspend fun createDownloadJob(@Path("id") id: String?,
                                  @Body body: DownloadJobRequest?,
                                  @Header("X-Neynava-Client") client: String?): DownloadJobStatus

    /**
     * Status is read by jobId alone, with no media id in the path.
     */
    @GET("/api/media/download/jobs/{jobId}/status")
    suspend fun getDownloadJobStatus(@Path("jobId") jobId: String?,
                                     @Header("X-Neynava-Client") client: String?): DownloadJobStatus

    /**
     * Decoded as DownloadFile, on the same jobs prefix as the status call.
     */
    @GET("/api/media/download/jobs/{jobId}/file")
    suspend fun getDownloadFile(@Path("jobId") jobId: String?,
                                @Header("X-Neynava-Client") client: String?): DownloadFile

    /**
     * Both media lookups decode Track; this one uses the string id.
     */
    @GET("/api/media/{id}")
    suspend fun getMediaById(@Path("id") id: String?,
                             @Header("X-Neynava-Client") client: String?): Track

    /**
     * Adds an optional type query value to the display-id lookup.
     */
    @GET("/api/media/display/{displayId}")
    suspend fun getMediaByDisplayId(@Path("displayId") displayId: Int,
                                    @Query("type") type: String?,
                                    @Header("X-Neynava-Client") client: String?): Track

    /**
     * audioOnly is a String, not a Boolean, so its text is sent as given; null leaves it out.
     */
    @GET("/api/media/featured")
    suspend fun getFeaturedMedia(@Query("maddahId") maddahId: String?,
                                 @Query("limit") limit: Int,
                                 @Query("audioOnly") audioOnly: String?,
                                 @Header("X-Neynava-Client") client: String?): List<Track>

    /**
     * The reminder state is read from my-reminder, while setting and cancelling share /reminder
     * and differ only by method. All three return ReminderResponse.
     */
    @GET("/api/assemblies/{id}/my-reminder")
    suspend fun getAssemblyReminder(@Path("id") id: String?,
                                    @Header("X-Neynava-Client") client: String?): ReminderResponse

    @POST("/api/assemblies/{id}/reminder")
    suspend fun postAssemblyReminder(@Path("id") id: String?,
                                     @Header("X-Neynava-Client") client: String?): ReminderResponse

    @DELETE("/api/assemblies/{id}/reminder")
    suspend fun cancelAssemblyReminder(@Path("id") id: String?,
                                       @Header("X-Neynava-Client") client: String?): ReminderResponse

    /**
     * isPirghalam is Boolean?: a non-null value is sent as true or false, null is left out; page
     * and pageSize always go.
     */
    @GET("/api/maddahs")
    suspend fun getMaddahs(@Query("search") search: String?,
                           @Query("nature") nature: String?,
                           @Query("isPirghalam") isPirghalam: Boolean?,
                           @Query("status") status: String?,
                           @Query("orderBy") orderBy: String?,
                           @Query("order") order: String?,
                           @Query("page") page: Int,
                           @Query("pageSize") pageSize: Int,
                           @Header("X-Neynava-Client") client: String?): MaddahPage

    /**
     * The display-id lookup decodes EntryInfo, the same type the following list returns.
     */
    @GET("/api/maddahs/display/{displayId}")
    suspend fun getMaddahByDisplayId(@Path("displayId") displayId: Int,
                                     @Header("X-Neynava-Client") client: String?): EntryInfo

    /**
     * Decoded as MaddahStats; id is a String path value.
     */
    @GET("/api/maddahs/{id}/stats")
    suspend fun getMaddahStats(@Path("id") id: String?,
                               @Header("X-Neynava-Client") client: String?): MaddahStats

    /**
     * my-follow, follow and unfollow all decode FollowState; follow and unfollow share a path and
     * differ only by method.
     */
    @GET("/api/maddahs/{id}/my-follow")
    suspend fun getMyFollow(@Path("id") id: String?,
                            @Header("X-Neynava-Client") client: String?): FollowState

    /**
     * Posts with no body; the new state comes back as FollowState.
     */
    @POST("/api/maddahs/{id}/follow")
    suspend fun followMaddah(@Path("id") id: String?,
                             @Header("X-Neynava-Client") client: String?): FollowState

    /**
     * DELETE on the follow path, still decoding FollowState.
     */
    @DELETE("/api/maddahs/{id}/follow")
    suspend fun unfollowMaddah(@Path("id") id: String?,
                               @Header("X-Neynava-Client") client: String?): FollowState

    /**
     * The followed list is decoded as List<EntryInfo>.
     */
    @GET("/api/maddahs/me/following")
    suspend fun getFollowedMaddahs(@Header("X-Neynava-Client") client: String?): List<EntryInfo>

    /**
     * Same MaddahRating reply as the media my-rating call.
     */
    @GET("/api/maddahs/{id}/my-rating")
    suspend fun getMyMaddahRating(@Path("id") id: String?,
                                  @Header("X-Neynava-Client") client: String?): MaddahRating

    /**
     * Posts a RatingRequest, the body type the media and playlist ratings use too.
     */
    @POST("/api/maddahs/{id}/rate")
    suspend fun rateMaddah(@Path("id") id: String?,
                           @Body body: RatingRequest?,
                           @Header("X-Neynava-Client") client: String?): MaddahRating

    /**
     * Single-id stats; the batch call below serves several ids at once.
     */
    @GET("/api/maddahs/{id}/rating-stats")
    suspend fun getMaddahRatingStats(@Path("id") id: String?,
                                     @Header("X-Neynava-Client") client: String?): RatingStats

    /**
     * All ids go in one ids query value, so the caller joins them beforehand; the reply stays a
     * raw JsonObject for the caller to read.
     */
    @GET("/api/maddahs/rating-stats-batch")
    suspend fun getRatingStatsBatch(@Query("ids") ids: String?,
                                    @Header("X-Neynava-Client") client: String?): JsonObject

    /**
     * my-notify, notify and its DELETE all decode NotifyState, mirroring the follow calls.
     */
    @GET("/api/maddahs/{id}/my-notify")
    suspend fun getMyMaddahNotify(@Path("id") id: String?,
                                  @Header("X-Neynava-Client") client: String?): NotifyState

    /**
     * POST with no body on the notify path.
     */
    @POST("/api/maddahs/{id}/notify")
    suspend fun notifyMaddah(@Path("id") id: String?,
                             @Header("X-Neynava-Client") client: String?): NotifyState

    /**
     * Same path as notifyMaddah, told apart by DELETE.
     */
    @DELETE("/api/maddahs/{id}/notify")
    suspend fun deleteMaddahNotify(@Path("id") id: String?,
                                   @Header("X-Neynava-Client") client: String?): NotifyState

    /**
     * The account's playlists are decoded as List<PlaylistSummary>.
     */
    @GET("/api/playlists/me")
    suspend fun getMyPlaylists(@Header("X-Neynava-Client") client: String?): List<PlaylistSummary>

    /**
     * A null PlaylistCreateRequest throws before sending; the created playlist returns as
     * PlaylistSummary.
     */
    @POST("/api/playlists")
    suspend fun createPlaylist(@Header("X-Neynava-Client") client: String?,
                               @Body body: PlaylistCreateRequest?): PlaylistSummary

    /**
     * Playlists are addressed by id here, but by uid in the by-uid calls below.
     */
    @PUT("/api/playlists/{id}")
    suspend fun updatePlaylist(@Path("id") id: String?,
                               @Body body: PlaylistUpdateRequest?,
                               @Header("X-Neynava-Client") client: String?): PlaylistSummary

    /**
     * Unit reply: only the status is checked.
     */
    @DELETE("/api/playlists/{id}")
    suspend fun deletePlaylist(@Path("id") id: String?,
                               @Header("X-Neynava-Client") client: String?): Unit

    /**
     * Adding a video returns Unit, while the tv-movie and tv-series adds decode a PlaylistSummary.
     */
    @POST("/api/playlists/{id}/video")
    suspend fun addVideoToPlaylist(@Path("id") id: String?,
                                   @Body body: PlaylistVideoRequest?,
                                   @Header("X-Neynava-Client") client: String?): Unit

    /**
     * Posts a PlaylistMovieRequest and decodes the updated PlaylistSummary.
     */
    @POST("/api/playlists/{id}/tv-movie")
    suspend fun addTvMovieToPlaylist(@Path("id") id: String?,
                                     @Body body: PlaylistMovieRequest?,
                                     @Header("X-Neynava-Client") client: String?): PlaylistSummary

    /**
     * Same shape as the tv-movie add, with a PlaylistSeriesRequest body.
     */
    @POST("/api/playlists/{id}/tv-series")
    suspend fun addTvSeriesToPlaylist(@Path("id") id: String?,
                                      @Body body: PlaylistSeriesRequest?,
                                      @Header("X-Neynava-Client") client: String?): PlaylistSummary

    /**
     * limit is always sent.
     */
    @GET("/api/playlists/public")
    suspend fun getPublicPlaylists(@Query("limit") limit: Int,
                                   @Header("X-Neynava-Client") client: String?): List<PlaylistSummary>

    /**
     * Looked up by uid and decoded as PlaylistDetail, not PlaylistSummary.
     */
    @GET("/api/playlists/by-uid/{uid}")
    suspend fun getPlaylistByUid(@Path("uid") uid: String?,
                                 @Header("X-Neynava-Client") client: String?): PlaylistDetail

    /**
     * Playlists, albums and audiobooks all decode engagement as EngagementStats.
     */
    @GET("/api/playlists/by-uid/{uid}/engagement")
    suspend fun getPlaylistEngagement(@Path("uid") uid: String?,
                                      @Header("X-Neynava-Client") client: String?): EngagementStats

    /**
     * Playlists, albums and audiobooks all post ratings to audience-rating, and all reply with
     * PlaylistRatingResponse rather than MaddahRating.
     */
    @POST("/api/playlists/by-uid/{uid}/audience-rating")
    suspend fun ratePlaylist(@Path("uid") uid: String?,
                             @Body body: RatingRequest?,
                             @Header("X-Neynava-Client") client: String?): PlaylistRatingResponse

    /**
     * Audience comments on playlists, albums and audiobooks all decode AudienceComment.
     */
    @POST("/api/playlists/by-uid/{uid}/audience-comment")
    suspend fun postPlaylistAudienceComment(@Path("uid") uid: String?,
                                            @Body body: CommentRequest?,
                                            @Header("X-Neynava-Client") client: String?): AudienceComment

    /**
     * limit is always sent; the reply is a plain List<Album>.
     */
    @GET("/api/albums/public")
    suspend fun getAlbums(@Query("limit") limit: Int,
                          @Header("X-Neynava-Client") client: String?): List<Album>

    /**
     * No parameters besides the client header; decoded as List<Album>.
     */
    @GET("/api/albums/public/audiobooks")
    suspend fun getPublicAudiobooks(@Header("X-Neynava-Client") client: String?): List<Album>

    /**
     * An audiobook decodes as AlbumPublicBundle, the same type as an album fetched by display id.
     */
    @GET("/api/albums/public/audiobooks/{displayId}")
    suspend fun getAlbumAudiobook(@Path("displayId") displayId: Int,
                                  @Header("X-Neynava-Client") client: String?): AlbumPublicBundle

    /**
     * Keyed by Int displayId, unlike the playlist engagement, which uses uid.
     */
    @GET("/api/albums/public/audiobooks/{displayId}/engagement")
    suspend fun getAlbumAudiobookEngagement(@Path("displayId") displayId: Int,
                                            @Header("X-Neynava-Client") client: String?): EngagementStats

    /**
     * Posts a RatingRequest; the audiobook rating reply is PlaylistRatingResponse.
     */
    @POST("/api/albums/public/audiobooks/{displayId}/audience-rating")
    suspend fun rateAudiobook(@Path("displayId") displayId: Int,
                              @Body body: RatingRequest?,
                              @Header("X-Neynava-Client") client: String?): PlaylistRatingResponse

    /**
     * Posts a CommentRequest keyed by the Int displayId.
     */
    @POST("/api/albums/public/audiobooks/{displayId}/audience-comment")
    suspend fun postAlbumAudiobookComment(@Path("displayId") displayId: Int,
                                          @Body body: CommentRequest?,
                                          @Header("X-Neynava-Client") client: String?): AudienceComment

    /**
     * Decoded as List<Album> like the other album lists.
     */
    @GET("/api/albums/public/occasion")
    suspend fun getOccasionAlbums(@Header("X-Neynava-Client") client: String?): List<Album>

    /**
     * Decoded as AlbumPublicBundle, whose serializer the companion supplies.
     */
    @GET("/api/albums/public/display/{displayId}")
    suspend fun getAlbumByDisplayId(@Path("displayId") displayId: Int,
                                    @Header("X-Neynava-Client") client: String?): AlbumPublicBundle

    /**
     * Same engagement reply as the audiobook route, on the display path.
     */
    @GET("/api/albums/public/display/{displayId}/engagement")
    suspend fun getAlbumEngagement(@Path("displayId") displayId: Int,
                                   @Header("X-Neynava-Client") client: String?): EngagementStats

    /**
     * Rates an album by display id and decodes PlaylistRatingResponse.
     */
    @POST("/api/albums/public/display/{displayId}/audience-rating")
    suspend fun rateAlbum(@Path("displayId") displayId: Int,
                          @Body body: RatingRequest?,
                          @Header("X-Neynava-Client") client: String?): PlaylistRatingResponse

    /**
     * Shares its body and reply types with the playlist and audiobook comment posts.
     */
    @POST("/api/albums/public/display/{displayId}/audience-comment")
    suspend fun postAlbumAudienceComment(@Path("displayId") displayId: Int,
                                         @Body body: CommentRequest?,
                                         @Header("X-Neynava-Client") client: String?): AudienceComment

    /**
     * Keyed by a String id, unlike the other album calls, which take an Int displayId.
     */
    @GET("/api/albums/public/maddah/{id}")
    suspend fun getMaddahAlbums(@Path("id") id: String?,
                                @Query("limit") limit: Int,
                                @Header("X-Neynava-Client") client: String?): List<Album>

    /**
     * The occasion list is decoded as List<Occasion>.
     */
    @GET("/api/occasions")
    suspend fun getOccasions(@Header("X-Neynava-Client") client: String?): List<Occasion>

    /**
     * year and categoryDisplayId are Int?, so null leaves those filters out, while page and
     * pageSize always go.
     */
    @GET("/api/tv/public/movies")
    suspend fun getTvMovies(@Query("page") page: Int,
                            @Query("pageSize") pageSize: Int,
                            @Query("search") search: String?,
                            @Query("genre") genre: String?,
                            @Query("country") country: String?,
                            @Query("year") year: Int?,
                            @Query("categoryDisplayId") categoryDisplayId: Int?,
                            @Header("X-Neynava-Client") client: String?): ItemsResponse

    /**
     * Same parameters and ItemsResponse reply as getTvMovies; only the path differs.
     */
    @GET("/api/tv/public/series")
    suspend fun getTvSeries(@Query("page") page: Int,
                            @Query("pageSize") pageSize: Int,
                            @Query("search") search: String?,
                            @Query("genre") genre: String?,
                            @Query("country") country: String?,
                            @Query("year") year: Int?,
                            @Query("categoryDisplayId") categoryDisplayId: Int?,
                            @Header("X-Neynava-Client") client: String?): ItemsResponse

    /**
     * Movies live under /tv/mov and series under /tv/series-display; both decode TvTitle.
     */
    @GET("/api/tv/mov/{displayId}")
    suspend fun getTvMovie(@Path("displayId") displayId: Int,
                           @Header("X-Neynava-Client") client: String?): TvTitle

    /**
     * Series lookup by displayId, decoded as TvTitle like movies.
     */
    @GET("/api/tv/series-display/{displayId}")
    suspend fun getTvSeriesByDisplayId(@Path("displayId") displayId: Int,
                                       @Header("X-Neynava-Client") client: String?): TvTitle

    /**
     * limit is always sent; similar titles come back as ItemsResponse, like the list calls.
     */
    @GET("/api/tv/mov/{displayId}/similar")
    suspend fun getTvMovieSimilar(@Path("displayId") displayId: Int,
                                  @Query("limit") limit: Int,
                                  @Header("X-Neynava-Client") client: String?): ItemsResponse

    /**
     * Same shape as the movie similar call, on the series path.
     */
    @GET("/api/tv/series-display/{displayId}/similar")
    suspend fun getTvSeriesSimilar(@Path("displayId") displayId: Int,
                                   @Query("limit") limit: Int,
                                   @Header("X-Neynava-Client") client: String?): ItemsResponse

    /**
     * Movie and series comment lists both decode TvTitleCommentsResponse.
     */
    @GET("/api/tv/mov/{displayId}/comments")
    suspend fun getTvMovieComments(@Path("displayId") displayId: Int,
                                   @Header("X-Neynava-Client") client: String?): TvTitleCommentsResponse

    /**
     * Posts a TvCommentRequest; the result is ReviewSubmitResult.
     */
    @POST("/api/tv/mov/{displayId}/comments")
    suspend fun postTvMovieCommentImpl(@Path("displayId") displayId: Int,
                                       @Body body: TvCommentRequest?,
                                       @Header("X-Neynava-Client") client: String?): ReviewSubmitResult

    /**
     * Series comments use the same reply type as movie comments.
     */
    @GET("/api/tv/series-display/{displayId}/comments")
    suspend fun getTvSeriesComments(@Path("displayId") displayId: Int,
                                    @Header("X-Neynava-Client") client: String?): TvTitleCommentsResponse

    /**
     * Same body and reply as the movie comment post, on the series path.
     */
    @POST("/api/tv/series-display/{displayId}/comments")
    suspend fun postTvSeriesCommentImpl(@Path("displayId") displayId: Int,
                                        @Body body: TvCommentRequest?,
                                        @Header("X-Neynava-Client") client: String?): ReviewSubmitResult

    /**
     * Likes take the comment's String id, not a displayId, and return Unit.
     */
    @POST("/api/tv/title-comments/{id}/like")
    suspend fun likeTvTitleComment(@Path("id") id: String?,
                                   @Header("X-Neynava-Client") client: String?): Unit

    /**
     * Decoded as TvCategories; takes only the client header.
     */
    @GET("/api/tv/public/categories")
    suspend fun getTvCategories(@Header("X-Neynava-Client") client: String?): TvCategories

    /**
     * A single category comes back as CategoryInfo.
     */
    @GET("/api/tv/public/categories/{displayId}")
    suspend fun getTvCategory(@Path("displayId") displayId: Int,
                              @Header("X-Neynava-Client") client: String?): CategoryInfo

    /**
     * Decoded as TvGenres; takes only the client header.
     */
    @GET("/api/tv/public/genres")
    suspend fun getTvGenres(@Header("X-Neynava-Client") client: String?): TvGenres

    /**
     * limit is always sent; decoded as TvCollectionsResponse.
     */
    @GET("/api/tv/public/collections")
    suspend fun getTvCollections(@Query("limit") limit: Int,
                                 @Header("X-Neynava-Client") client: String?): TvCollectionsResponse

    /**
     * A single collection by displayId, decoded as TvCollection.
     */
    @GET("/api/tv/public/collections/{displayId}")
    suspend fun getTvCollection(@Path("displayId") displayId: Int,
                                @Header("X-Neynava-Client") client: String?): TvCollection

    /**
     * An actor is looked up by Int displayId and decoded as TvActorProfile.
     */
    @GET("/api/tv/actors/public/{displayId}")
    suspend fun getTvActor(@Path("displayId") displayId: Int,
                           @Header("X-Neynava-Client") client: String?): TvActorProfile

    /**
     * q is left out when null; limit always goes; decoded as TvSearchResults.
     */
    @GET("/api/tv/public/search")
    suspend fun searchTv(@Query("q") q: String?,
                         @Query("limit") limit: Int,
                         @Header("X-Neynava-Client") client: String?): TvSearchResults

    /**
     * A TV catalog ("anime", "animation") is read page by page under its own path, without filters.
     */
    @GET("/api/tv/public/catalog/{path}")
    suspend fun getByPath(@Path("path") path: String?,
                          @Query("page") page: Int): TvCatalogPage

    /**
     * The problem-report reply shares the ReviewSubmitResult type with TV comment posts.
     */
    @POST("/api/tv/problem-reports")
    suspend fun postProblemReport(@Body body: ProblemReport?,
                                  @Header("X-Neynava-Client") client: String?): ReviewSubmitResult

    /**
     * page and limit always go out; the reply is decoded as CommentsWrapper.
     */
    @GET("/api/lyrics/me")
    suspend fun getMyLyrics(@Query("page") page: Int,
                            @Query("limit") limit: Int,
                            @Header("X-Neynava-Client") client: String?): CommentsWrapper

    /**
     * mediaId is a String path value; the reply is LyricsForMedia.
     */
    @GET("/api/lyrics/me/media/{mediaId}")
    suspend fun getLyricsForMedia(@Path("mediaId") mediaId: String?,
                                  @Header("X-Neynava-Client") client: String?): LyricsForMedia
}
