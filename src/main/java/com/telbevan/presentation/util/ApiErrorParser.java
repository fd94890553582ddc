/*
 * Turns a Retrofit HttpException's error body into an ApiError through ErrorParser, and returns
 * that error's message with its first letter upper-cased.
 */
package com.telbevan.presentation.util;

import com.telbevan.data.models.response.ApiError;

import app.network.ErrorParser;

import retrofit2.HttpException;

public class ApiErrorParser {

    public static ApiError toApiError(HttpException e) {
        return ErrorParser.parseError(e.response().errorBody());
    }

    public static String getErrorMessage(ApiError apiError) {
        return StringUtils.capitalize(apiError.getMessage());
    }
}
