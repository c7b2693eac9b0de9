/*
 * Builds a Google sign-in client tied to the activity currently on top of the app's activity
 * stack, and signs the user out through it, logging whether sign-out succeeded. The client and the
 * completion listener both use that current activity, so these calls need a live activity on the
 * stack.
 */
package com.dorteren.sport.utils

import android.app.Activity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.Task
import com.`in`.utils.LogUtil
import com.tortador.sdklib.utils.ActivityStackManager

object ThirdPartAuth {

    private fun logSignOutResult(task: Task<Void>) {
        LogUtil.error("ThirdPartAuth-signOut result ${task.isSuccessful}")
    }

    private  fun getCurrentActivity(): Activity{
        return ActivityStackManager.getInstance().currentActivity()

    }


    /**
     * Asks for email, id and profile on top of the default sign-in, and builds a new client on
     * every call.
     */
    fun getGoogleSignInClient(): GoogleSignInClient? {
        val googleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestId()
            .requestProfile()
            .build()

        return GoogleSignIn.getClient(ActivityStackManager.getInstance().currentActivity(), googleSignInOptions)
    }



    //google退出
    fun signOut(){
        //google退出登录
        getGoogleSignInClient()?.let {
            // The listener is scoped to the current activity, so it is dropped if that activity
            // stops before sign-out finishes.
            it.signOut().addOnCompleteListener (
                getCurrentActivity(),
                {
                    logSignOutResult(it)
                }

            )
        }

    }

}
