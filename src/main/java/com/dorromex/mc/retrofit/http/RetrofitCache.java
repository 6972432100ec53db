/*
 * Puts a Hawk-backed cache in front of a network Observable, keyed by a string.
 */
package com.dorromex.mc.retrofit.http;

import com.orhanobut.hawk.Hawk;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class RetrofitCache {

    /**
     * @param cacheKey      缓存键
     * @param getObservable 网络数据来源
     * @param isRefresh     是否将网络结果写入缓存
     * @param isBreak       是否跳过缓存直接使用网络数据
     */
    public static <T> Observable<T> load(final String cacheKey, Observable<T> getObservable, boolean isRefresh, boolean isBreak) {

        //from cache
        Observable<T> cache = Observable.create(new Observable.OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> subscriber) {
                // A hit emits the stored value, and a miss completes empty so that concat moves on
                // to the network source.
                T result = Hawk.get(cacheKey);
                if (result != null) {
                    subscriber.onNext(result);
                } else {
                    subscriber.onCompleted();
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

        //from getObservable
        if (isRefresh) {
            getObservable = getObservable.map(new Func1<T, T>() {
                @Override
                public T call(T result) {
                    // Runs only for values that actually come from the network, so a cache hit
                    // never rewrites the entry.
                    Hawk.put(cacheKey, result);
                    return result;
                }
            });
        }

        if (isBreak) {
            return getObservable;
        } else {
            // concat subscribes to the network only after the cache completes, and takeFirst stops
            // at the first non-null value. With isBreak false, a stored value is returned without
            // any request; on a miss, the network value is returned and stored if isRefresh is
            // set.
            return Observable.concat(cache, getObservable).takeFirst(new Func1<T, Boolean>() {
                @Override
                public Boolean call(T result) {
                    return result != null;
                }
            });
        }

    }

}
