package com.dorromex.mc.retrofit.http;

import com.dorromex.mc.retrofit.model.HttpResult;
import com.dorromex.mc.retrofit.util.ActivityLifeCycleEvent;
import com.orhanobut.hawk.Hawk;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

public class RxHelper {

    /**
     * 请求成功的返回码
     */
    public static final int SUCCESS_CODE = 200;

    /**
     * Unwraps the envelope: on code 200 the data is emitted and the answer's msg is stored in Hawk
     * under "msg" (success screens read it from there); any other code becomes an ApiException with
     * the server's code and msg. The request runs on an io thread, delivers on the main thread and
     * stops when the screen emits the given lifecycle event.
     */
    public static <T> Observable.Transformer<HttpResult<T>, T> handleResult(final ActivityLifeCycleEvent event, final PublishSubject<ActivityLifeCycleEvent> lifecycleSubject) {
        return new Observable.Transformer<HttpResult<T>, T>() {
            @Override
            public Observable<T> call(Observable<HttpResult<T>> tObservable) {
                Observable<ActivityLifeCycleEvent> lifecycleObservable = lifecycleSubject.filter(new Func1<ActivityLifeCycleEvent, Boolean>() {
                    @Override
                    public Boolean call(ActivityLifeCycleEvent activityLifeCycleEvent) {
                        return activityLifeCycleEvent.equals(event);
                    }
                });
                return tObservable.flatMap(new Func1<HttpResult<T>, Observable<T>>() {
                    @Override
                    public Observable<T> call(HttpResult<T> result) {
                        if (result.getCode() == SUCCESS_CODE) {
                            Hawk.put("msg", result.getMsg());
                            return Observable.just(result.getData());
                        } else {
                            return Observable.error(new ApiException(result.getCode(), result.getMsg()));
                        }
                    }
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .takeUntil(lifecycleObservable);
            }
        };
    }
}
