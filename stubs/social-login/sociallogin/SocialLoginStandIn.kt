// Stand-in for the Facebook and Instagram login SDKs (their login screens on the device), which no registry serves.
// The login succeeds at once for the account signed in on this device: it hands over that account's access token
// and profile link. The backend replacement (stubs/api-server) signs in the client to whom this account was bound.
package sociallogin

object SocialLoginStandIn {

    /** The access token of the device's account on [app] ("fb" or "ig"). */
    fun accessToken(app: String): String = "$app-device-account-token"

    /** The profile link of the device's account on [app] ("fb" or "ig"). */
    fun profileUrl(app: String): String =
            if (app == "fb") "https://www.facebook.com/device.account" else "https://www.instagram.com/device.account"
}
