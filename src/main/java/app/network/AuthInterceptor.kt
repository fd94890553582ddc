package app.network

import com.orhanobut.hawk.Hawk
import okhttp3.Interceptor
import okhttp3.Response

object AuthInterceptor : Interceptor {
    // Adds the stored auth token and user key to each request once a token is saved
    override fun intercept(chain: Interceptor.Chain): Response {
        // The token's presence alone decides; tokens are read per request, and header() replaces
        // existing values.
        return chain.proceed(if (Hawk.contains("token")) chain.request().newBuilder()
            .header("Examplestore-Token", Hawk.get<String>("token"))
            .header("Examplestore-Ukey", Hawk.get<String>("key"))
            .build() else chain.request())
    }
}
