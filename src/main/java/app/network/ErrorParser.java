/*
 * Turns an error response body into an ApiError with the converter registered on the shared
 * Retrofit instance, so error JSON is read the same way as normal responses.
 */
package app.network;

import android.util.Log;

import com.telbevan.data.models.response.ApiError;

import java.io.IOException;
import java.lang.annotation.Annotation;

import app.api.ApiManager;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class ErrorParser {
    private static final String TAG = ErrorParser.class.getSimpleName();

    public static ApiError parseError(ResponseBody response) {
        Converter<ResponseBody, ApiError> converter =
                ApiManager.INSTANCE
                        .getRetrofit()
                        .responseBodyConverter(ApiError.class, new Annotation[0]);

        ApiError error;

        try {
            // A body that cannot be read or parsed throws IOException, which is answered with an
            // empty ApiError instead of being passed on.
            error = converter.convert(response);
            Log.d(TAG, "parseError: error = " + error.getMessage());
        } catch (IOException e) {
            Log.d(TAG, "parseError: exception - return new ApiError");
            return new ApiError();
        }
        Log.d(TAG, "parseError: return error = " + error.toString());
        return error;
    }
}
