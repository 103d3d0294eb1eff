package unnamed

/** AuthClient.loginByEmailOrPhone's answer when the account has 2FA: the challenge that recoverPassword completes. */
class TwoFactorChallenge(val token: String)

/** AuthClient.loginByEmailOrPhone's answer when the session is saved. */
class AuthSuccess(val user: AuthUser)
