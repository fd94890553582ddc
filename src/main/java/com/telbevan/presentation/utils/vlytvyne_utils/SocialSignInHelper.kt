/*
 * Runs Facebook and Google sign-in from a fragment, sends the resulting account details to the
 * app's API, and reports the authentication response or error through the two callbacks. Both
 * flows start an external activity, so the host fragment must forward its onActivityResult here:
 * request code 1 goes to Google and every other code goes to Facebook's callback manager. After
 * Facebook login, a Graph request fetches the profile, while Google's account is read straight
 * from the returned intent. Google's API subscription is held in a CompositeDisposable that is
 * cleared when the fragment is destroyed.
 */
package com.telbevan.presentation.utils.vlytvyne_utils

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.api.ApiProvider
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.telbevan.data.models.response.AuthenticationResponse
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import timber.log.Timber
import org.json.JSONObject

class SocialSignInHelper(private val fragment: Fragment,
                         val onSuccessAuth: (AuthenticationResponse) -> Unit,
                         val onFailedAuth: (Throwable) -> Unit) {

    /**
     * Created during construction, so the Facebook callback is registered with the shared
     * LoginManager before any login starts.
     */
    private val facebookCallbackManager = registerFacebookCallback()
    /**
     * Needs the fragment to be attached to a context, since creation forces fragment.context to be
     * non-null.
     */
    private val googleSignInClient = createGoogleSignInClient()
    private val disposables = CompositeDisposable()

    init {
        // Clearing on destroy disposes a pending Google authentication call so its callbacks don't
        // run after the fragment is gone.
        fragment.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                disposables.clear()
            }
        })
    }

    fun logInWithFacebook() {
        // Only the email read permission is requested, and the outcome arrives through
        // onActivityResult and then the registered callback.
        LoginManager.getInstance().logInWithReadPermissions(fragment, listOf("email"))
    }

    fun startGoogleSignIn() {
        // Request code 1 must match the check in onActivityResult.
        fragment.startActivityForResult(googleSignInClient.signInIntent, 1)
    }

    private fun registerFacebookCallback(): CallbackManager {
        val callbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                val request = createFacebookGraphRequest(result)
                val parameters = Bundle()
                // These are the fields read back from the Graph JSON in
                // createFacebookGraphRequest.
                parameters.putString("fields", "email,first_name,last_name,id,link")
                request.parameters = parameters
                request.executeAsync()
            }

            override fun onCancel() {
                // Cancellation and errors are only logged, and onFailedAuth is not called for
                // them.
                Timber.d("FBonCancel")
            }

            override fun onError(exception: FacebookException?) {
                Timber.d("FBonError")
            }
        })
        return callbackManager
    }

    private fun createGoogleSignInClient(): GoogleSignInClient {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestProfile()
                .build()
        return GoogleSignIn.getClient(fragment.context!!, gso)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every code other than 1 goes to Facebook, so any other forwarded result also reaches its
        // callback manager.
        if (requestCode == 1) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleGoogleSignInResult(task)
        } else {
            facebookCallbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun handleGoogleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // Throws ApiException if sign-in failed; it is caught and logged below, and
            // onFailedAuth is not called.
            val account = completedTask.getResult(ApiException::class.java)

            if (account != null) {
                val id = account.id.toString()
                val email = account.email
                val firstName = account.givenName
                val lastName = account.familyName

                Timber.d("graph response: id=$id, email=$email, firstName=$firstName, lastName=$lastName")

                disposables.add(ApiProvider.getInstance().authenticateWithTypeTwo(
                    userId = id,
                    email = email,
                    firstName = firstName,
                    lastName = lastName
                ).subscribe(Consumer {
                    onSuccessAuth(it)
                }, Consumer {
                    onFailedAuth(it)
                }))
            }

        } catch (e: ApiException) {
            Timber.e(e)
        }
    }

    private fun createFacebookGraphRequest(result: LoginResult): GraphRequest {
        return GraphRequest.newMeRequest(result.accessToken) { jsonObject: JSONObject, response: GraphResponse ->
            val userId = jsonObject.getString("id")
            val email = jsonObject.getString("email")
            val firstName = jsonObject.getString("first_name")
            val lastName = jsonObject.getString("last_name")
            Timber.d("graph response: id=$userId, email=$email, firstName=$firstName, lastName=$lastName")

            // The result reaches onSuccessAuth or onFailedAuth in the same way as on the Google
            // path.
            ApiProvider.getInstance().authenticateWithTypeOne(
                userId = userId,
                email = email,
                firstName = firstName,
                lastName = lastName
            ).subscribe(Consumer {
                onSuccessAuth(it)
            }, Consumer {
                onFailedAuth(it)
            })
        }
    }
}
