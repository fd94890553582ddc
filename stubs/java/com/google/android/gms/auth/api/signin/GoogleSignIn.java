// Stand-in for Google Sign-In's GoogleSignIn (com.google.android.gms:play-services-auth, which Maven
// Central does not serve), a sign-in service. The sign-in result is the account that a run or test set
// with setSignedInAccount; while none is set, the sign-in counts as cancelled.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashSet;

public final class GoogleSignIn {

    /** Status code of a sign-in the user cancelled. */
    private static final int SIGN_IN_CANCELLED = 12501;

    private static GoogleSignInAccount account;

    private GoogleSignIn() {
    }

    /**
     * The account the next sign-in hands back, or none with a null id. The account is built by the
     * served GoogleSignInAccount's own factory (id, id token, email, display name, given name,
     * family name, photo, expiry, obfuscated id, scopes).
     */
    public static void setSignedInAccount(String id, String email, String givenName, String familyName) {
        account = id == null ? null : GoogleSignInAccount.zaa(id, null, email, null, givenName, familyName,
                null, Long.valueOf(0L), id, new HashSet<>());
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (account == null) return Tasks.forException(new ApiException(new Status(SIGN_IN_CANCELLED)));
        return Tasks.forResult(account);
    }
}
