/*
 * Wraps the remote API calls for sign-in, registration, two-factor, password reset, profile and
 * avatar changes, and keeps the repository's stored session in step with their results. Each
 * method that returns a Result checks its input locally before any request, and its catch turns
 * those checks into failures. A successful sign-in saves the tokens and user through saveSession
 * before both callbacks fire. Profile and avatar methods re-save the session only when
 * getSessionName and getSessionKey are both non-blank, keeping those values and replacing just the
 * user.
 */
package unnamed

import java.time.Instant
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import kotlinx.coroutines.flow.first

/**
 * onSessionChanged runs after every session save or reset done by sign-in, registration, the
 * two-factor step and logout; onSessionEnded runs only after a successful sign-in, registration or
 * two-factor step.
 */
class AuthClient(
  val api: ApiService,
  val repository: SessionManager,
  requestCache: RequestCache,
  val onSessionChanged: ActionCallback,
  val onSessionEnded: ErrorAction
) {
  fun notifySessionChanged() {
    onSessionChanged.invoke()
  }

  suspend fun deleteAvatar(code: String) {
    api.deleteAvatar(code)
    // An error from api.deleteAvatar propagates before this point, so the cached user keeps its
    // avatar when the server call fails; with no cached user nothing is saved.
    val user = repository.dataSubscription.first() ?: return
    val name = repository.getSessionName()
    val key = repository.getSessionKey()
    if (!name.isNullOrBlank() && !key.isNullOrBlank()) {
      repository.saveSession(name, key, AuthUser.copyWith(user, null))
    }
  }

  /**
   * Returns success(Unit) or a failure holding any thrown error. The other methods that return a
   * Result do the same.
   */
  suspend fun resetPassword(resetToken: String, newPassword: String): Result<Unit> {
    return try {
      // Same six-character minimum as registerUser, checked before any network call.
      if (newPassword.length < 6) {
        throw IllegalArgumentException("رمز عبور باید حداقل ۶ نویسه باشد")
      }
      api.resetPassword("radio", ForgotPasswordResetRequest(resetToken, newPassword))
      Result.success(Unit)
    } catch (e: Throwable) {
      Result.failure(e)
    }
  }

  suspend fun requestOtp(phone: String): Result<Unit> {
    return try {
      val normalizedPhone = NumberFormatter.normalizePhone(phone)
      // The ten-character minimum applies to the normalized number, not the raw input.
      if (normalizedPhone.length < 10) {
        throw IllegalArgumentException("شماره موبایل معتبر وارد کنید")
      }
      api.sendForgotPasswordCode("radio", ForgotPasswordRequest(normalizedPhone))
      Result.success(Unit)
    } catch (e: Throwable) {
      Result.failure(e)
    }
  }

  @JvmName("verifyResetCode")
  suspend fun verifyResetCode(phone: String, code: String): Result<String> {
    return try {
      val normalizedPhone = NumberFormatter.normalizePhone(phone)
      // Digits are converted to ASCII after trimming, so a code of "123" is rejected while "1234"
      // is sent.
      val normalizedCode = NumberFormatter.toAsciiDigits(code.trim())
      if (normalizedCode.length < 4) {
        throw IllegalArgumentException("کد تایید را وارد کنید")
      }
      val response = api.verifyResetCode(
        "radio",
        ForgotPasswordVerifyRequest(normalizedPhone, 3, normalizedCode)
      )
      // A response without a token becomes a failure rather than a success holding null.
      Result.success(response.token ?: throw IllegalStateException("توکن بازیابی دریافت نشد"))
    } catch (e: Throwable) {
      Result.failure(e)
    }
  }

  /**
   * Only checks that a session name is stored; no request is made and no expiry is examined.
   */
  suspend fun hasStoredToken(): Boolean {
    val name = repository.getSessionName()
    return !name.isNullOrBlank()
  }

  suspend fun isAccessValid(): Boolean {
    return runCatching {
      // A failed request, a missing subscription or expiresAt, or a value Instant.parse cannot
      // read all give false; an expiry equal to now also gives false because isBefore is strict.
      val expiresAt = api.getRadioAccess("radio").subscription?.expiresAt ?: return@runCatching false
      Instant.now().isBefore(Instant.parse(expiresAt))
    }.getOrDefault(false)
  }

  suspend fun isSessionValid(): Boolean {
    return runCatching {
      // Same rule as isAccessValid, applied to the membership's data.expiresAt.
      val expiresAt = api.getTvMembership("tv").data?.expiresAt ?: return@runCatching false
      Instant.now().isBefore(Instant.parse(expiresAt))
    }.getOrDefault(false)
  }

  @JvmName("loginByEmailOrPhone")
  suspend fun loginByEmailOrPhone(identifier: String, password: String, platform: String): Result<Any> {
    return try {
      val trimmed = identifier.trim()
      // Input containing @ is treated as an email and lowercased; anything else goes through
      // normalizePhone, and when that comes back blank the ASCII-digit form of the trimmed input
      // is sent instead.
      val login = when {
        trimmed.contains("@") -> trimmed.lowercase()
        else -> NumberFormatter.normalizePhone(trimmed).ifBlank { NumberFormatter.toAsciiDigits(trimmed) }
      }

      if (login.isEmpty()) {
        throw IllegalArgumentException("موبایل یا ایمیل را وارد کنید")
      }

      if (password.isEmpty()) {
        throw IllegalArgumentException("رمز عبور را وارد کنید")
      }

      val response = api.login(platform, LoginRequest(login, 3, password))
      // Only an explicit true starts two-factor, and null counts as false. The challenge is
      // returned without saving a session; recoverPassword completes it with the challenge token.
      if (response.requiresTwoFactor == true) {
        return Result.success(TwoFactorChallenge(
          response.challengeToken ?: throw IllegalStateException("توکن تایید دریافت نشد")
        ))
      }

      // A missing token or user becomes a failure before saveSession, so a partial response never
      // replaces the stored session.
      val accessToken = response.accessToken ?: throw IllegalStateException("توکن دریافت نشد")
      val refreshToken = response.refreshToken ?: throw IllegalStateException("رفرش‌توکن دریافت نشد")
      val user = response.user ?: throw IllegalStateException("کاربر دریافت نشد")
      repository.saveSession(accessToken, refreshToken, user)
      notifySessionChanged()
      onSessionEnded.invoke()
      Result.success(AuthSuccess(user))
    } catch (e: Throwable) {
      Result.failure(e)
    }
  }

  suspend fun logout() {
    // The server logout is tried only with a non-blank key, and its errors are swallowed so the
    // local reset always runs.
    val key = repository.getSessionKey()
    if (!key.isNullOrBlank()) {
      try {
        api.logout("radio", RefreshTokenRequest(key))
      } catch (_: Throwable) {
      }
    }
    repository.resetSession()
    notifySessionChanged()
  }

  suspend fun getProfile(token: String): AuthUser? {
    // API errors propagate to the caller; the re-save below keeps the stored tokens and only swaps
    // in the fetched user.
    val user = api.getMe(token)
    val rToken = repository.getSessionName()
    val rKey = repository.getSessionKey()
    if (!rToken.isNullOrBlank() && !rKey.isNullOrBlank()) {
      repository.saveSession(rToken, rKey, user)
    }
    return user
  }

  @JvmName("registerUser")
  suspend fun registerUser(
    firstName: String,
    lastName: String,
    email: String,
    mobile: String,
    password: String,
    platform: String
  ): Result<AuthUser> {
    return try {
      val normalizedEmail = email.trim().lowercase()
      val normalizedMobile = NumberFormatter.normalizePhone(mobile)
      if (firstName.trim().isEmpty()) {
        throw IllegalArgumentException("نام را وارد کنید")
      }
      if (lastName.trim().isEmpty()) {
        throw IllegalArgumentException("نام خانوادگی را وارد کنید")
      }
      if (!normalizedEmail.contains("@") || normalizedEmail.length <= 4) {
        throw IllegalArgumentException("ایمیل معتبر وارد کنید")
      }
      if (normalizedMobile.length < 10) {
        throw IllegalArgumentException("شماره موبایل معتبر وارد کنید")
      }
      if (password.length < 6) {
        throw IllegalArgumentException("رمز عبور باید حداقل ۶ نویسه باشد")
      }

      val response = api.register(
        platform,
        RegisterRequest(
          firstName.trim(),
          lastName.trim(),
          normalizedEmail,
          normalizedMobile,
          password
        )
      )

      val accessToken = response.accessToken ?: throw IllegalStateException("توکن دریافت نشد")
      val refreshToken = response.refreshToken ?: throw IllegalStateException("رفرش‌توکن دریافت نشد")
      val user = response.user ?: throw IllegalStateException("کاربر دریافت نشد")
      repository.saveSession(accessToken, refreshToken, user)
      notifySessionChanged()
      onSessionEnded.invoke()
      Result.success(user)
    } catch (e: Throwable) {
      Result.failure(e)
    }
  }

  suspend fun verifyEmailCode(firstName: String, lastName: String, platform: String): AuthUser? {
    // The trimmed names are sent through updateMe, and the returned user then replaces the cached
    // one under the same tokens.
    val user = api.updateMe(
      platform,
      UserUpdateRequest(firstName.trim(), 3, lastName.trim())
    )
    val rToken = repository.getSessionName()
    val rKey = repository.getSessionKey()
    if (!rToken.isNullOrBlank() && !rKey.isNullOrBlank()) {
      repository.saveSession(rToken, rKey, user)
    }
    return user
  }

  suspend fun uploadAvatar(bytes: ByteArray, fileName: String, mimeType: String, platform: String): String? {
    val normalizedMime = mimeType.lowercase()
    // Matching is case-insensitive, so "IMAGE/JPG" resolves to image/jpeg; any unlisted type,
    // including an empty one, also becomes image/jpeg.
    val resolvedMime = when (normalizedMime) {
      "image/jpeg" -> "image/jpeg"
      "image/jpg" -> "image/jpeg"
      "image/png", "image/x-png" -> "image/png"
      "image/webp" -> "image/webp"
      "image/gif" -> "image/gif"
      else -> "image/jpeg"
    }

    // The caller's name is kept only with one of five extensions, checked case-insensitively; it
    // is cut to the part after the last '/' and to 80 characters, so "dir/photo.PNG" becomes
    // "photo.PNG", while "photo.bmp" or a name without a dot becomes a generic name matching the
    // resolved type.
    val safeFileName = if (fileName.contains('.')) {
      val ext = fileName.substringAfterLast('.', fileName).lowercase()
      if (ext in setOf("jpg", "jpeg", "png", "webp", "gif")) fileName.substringAfterLast('/', fileName).take(80) else {
        when (resolvedMime) {
          "image/png" -> "avatar.png"
          "image/webp" -> "avatar.webp"
          "image/gif" -> "avatar.gif"
          else -> "avatar.jpg"
        }
      }
    } else {
      when (resolvedMime) {
        "image/png" -> "avatar.png"
        "image/webp" -> "avatar.webp"
        "image/gif" -> "avatar.gif"
        else -> "avatar.jpg"
      }
    }

    val filePart = MultipartBody.Part.createFormData(
      "avatar",
      safeFileName,
      bytes.toRequestBody(resolvedMime.toMediaType())
    )
    val response = api.uploadAvatar(platform, filePart)
    // avatarUrl is preferred over avatar; the result is null only when both fields are null.
    val avatarUrl = response.avatarUrl ?: response.avatar
    val user = repository.dataSubscription.first()
    // The URL is returned even when no cached user exists and nothing is saved.
    if (user != null && avatarUrl != null && avatarUrl.isNotBlank()) {
      val rToken = repository.getSessionName()
      val rKey = repository.getSessionKey()
      if (!rToken.isNullOrBlank() && !rKey.isNullOrBlank()) {
        val updatedUser = AuthUser.copyWith(user, avatarUrl)
        repository.saveSession(rToken, rKey, updatedUser)
      }
    }
    return avatarUrl
  }

  suspend fun recoverPassword(challengeToken: String, code: String, platform: String): Result<AuthUser> {
    return try {
      // Only an empty code is rejected here, with no four-digit minimum as in verifyResetCode; the
      // challenge token comes from loginByEmailOrPhone.
      val normalizedCode = NumberFormatter.toAsciiDigits(code.trim())
      if (normalizedCode.isEmpty()) {
        throw IllegalArgumentException("کد تایید را وارد کنید")
      }
      val response = api.verifyTwoFactor(platform, TwoFactorRequest(challengeToken, normalizedCode))
      val accessToken = response.accessToken ?: throw IllegalStateException("توکن دریافت نشد")
      val refreshToken = response.refreshToken ?: throw IllegalStateException("رفرش‌توکن دریافت نشد")
      val user = response.user ?: throw IllegalStateException("کاربر دریافت نشد")
      repository.saveSession(accessToken, refreshToken, user)
      notifySessionChanged()
      onSessionEnded.invoke()
      Result.success(user)
    } catch (e: Throwable) {
      Result.failure(e)
    }
  }
}
