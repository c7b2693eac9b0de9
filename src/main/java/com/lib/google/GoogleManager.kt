/*
 * Drives Google sign-in from an Activity: startSignIn opens the sign-in screen with request code
 * RC_SIGN_IN, signOut ends the session and logs the outcome, and getSignedInAccount reads the last
 * account. The companion keeps one shared instance and the most recent context, so
 * getOrCreateInstance must run before getSignedInAccount.
 */
package com.lib.google

import android.app.Activity
import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import org.hl.libary.utils.LogUtil

class GoogleManager {
    private val TAG = "GoogleManager"


    /**
     * The !! throws NullPointerException when no account is currently signed in.
     */
    fun getSignedInAccount(): GoogleSignInAccount {
        return GoogleSignIn.getLastSignedInAccount(mContext)!!
    }

    /**
     * A fresh client is built on every call, requesting email, ID and profile on top of the
     * default sign-in.
     */
    fun getSignInClient(activity: Activity): GoogleSignInClient? {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestId()
            .requestProfile()
            .build()

        return GoogleSignIn.getClient(activity, gso)
    }

    fun startSignIn(activity: Activity) {
        val mSignInClient = getSignInClient(activity)
        val signInIntent = mSignInClient?.signInIntent
        // The result returns to this activity's onActivityResult tagged with RC_SIGN_IN, where the
        // caller must handle it.
        activity.startActivityForResult(signInIntent, RC_SIGN_IN)
    }

    fun signOut(activity: Activity) {
        val mSignInClient = getSignInClient(activity)
        // [Start signout]
        mSignInClient?.signOut()?.addOnCompleteListener(activity
        ) { LogUtil.d(TAG, "ThirdPartAuth-signOut result " + it.isSuccessful) }
    }

    companion object {

        var mContext: Context? = null
        var instance: GoogleManager? = null

        //启动登录
        val RC_SIGN_IN = 2

        /**
         * Each call replaces mContext with the given context, while the instance is created only
         * once.
         */
        fun getOrCreateInstance(context: Context): GoogleManager {
            mContext = context
            return instance ?: GoogleManager().also { instance = it }
        }
    }
}
