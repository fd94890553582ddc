package app.core.api;

import app.api.ApiManager;

import io.reactivex.Observable;

/**
 * One server call, made on the ApiManager it is given; kept so that it can be sent again.
 */
public interface ApiRequest<T> {
    Observable<T> execute(ApiManager api);
}
