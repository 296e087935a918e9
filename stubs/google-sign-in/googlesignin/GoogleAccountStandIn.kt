// Stand-in for the device side of Google Sign-In: Google Play services and its account picker, which a Robolectric
// host lacks. play-services-auth itself is the real one. The sign-in screen that GoogleSignInClient.getSignInIntent()
// opens answers with the Google account picked on the device; here that answer is built for a device account
// (e-mail, name) and handed back to the screen that asked, whose own flow then runs
// (GoogleSignIn.getSignedInAccountFromIntent, the id token sent to the backend).
package googlesignin

import android.content.Intent
import android.os.Parcel
import android.util.Base64
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter
import org.json.JSONObject

object GoogleAccountStandIn {

    /**
     * The result data of the sign-in screen once the user picked the device's account [email]: the signed-in account,
     * whose id token is a JWT carrying the account's id ("sub"), e-mail and name, and the success status.
     */
    fun signInResult(email: String, name: String): Intent {
        val id = email.lowercase().hashCode().toLong().and(0xffffffffL).toString()
        // The account comes as Play services sends it to the app: a SafeParcel read by the class's own CREATOR.
        val parcel = Parcel.obtain()
        val header = SafeParcelWriter.beginObjectHeader(parcel)
        SafeParcelWriter.writeInt(parcel, 1, 3)
        SafeParcelWriter.writeString(parcel, 2, id, false)
        SafeParcelWriter.writeString(parcel, 3, idToken(id, email, name), false)
        SafeParcelWriter.writeString(parcel, 4, email, false)
        SafeParcelWriter.writeString(parcel, 5, name, false)
        SafeParcelWriter.writeLong(parcel, 8, System.currentTimeMillis() / 1000 + 3600)
        SafeParcelWriter.writeString(parcel, 9, id, false)
        SafeParcelWriter.writeTypedList(parcel, 10, listOf(Scope("email"), Scope("profile"), Scope("openid")), false)
        SafeParcelWriter.finishObjectHeader(parcel, header)
        parcel.setDataPosition(0)
        val account = GoogleSignInAccount.CREATOR.createFromParcel(parcel)
        parcel.recycle()
        return Intent()
                .putExtra("googleSignInAccount", account)
                .putExtra("googleSignInStatus", Status.RESULT_SUCCESS)
    }

    private fun idToken(id: String, email: String, name: String): String {
        fun part(json: JSONObject) =
                Base64.encodeToString(json.toString().toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        val payload = JSONObject().put("iss", "https://accounts.google.com").put("sub", id)
                .put("email", email).put("email_verified", true).put("name", name)
        return part(JSONObject().put("alg", "none").put("typ", "JWT")) + "." + part(payload) + "."
    }
}
