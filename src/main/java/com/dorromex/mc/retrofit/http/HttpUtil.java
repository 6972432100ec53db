/*
 * Single entry point that runs an API Observable for a ProgressSubscriber. It applies the RxHelper
 * result handling tied to a lifecycle event and shows a progress dialog when subscribed. It then
 * routes the call through RetrofitCache with the url as the cache key.
 */
package com.dorromex.mc.retrofit.http;

import com.dorromex.mc.retrofit.util.ActivityLifeCycleEvent;

import rx.Observable;
import rx.functions.Action0;
import rx.subjects.PublishSubject;

public class HttpUtil {

    private HttpUtil() {
    }

    public static HttpUtil getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * The holder class is first loaded inside getInstance, and JVM class initialization makes the
     * one instance without locking.
     */
    private static class SingletonHolder {
        private static final HttpUtil INSTANCE = new HttpUtil();
    }


    public void toSubscribe(Observable observable, final ProgressSubscriber subscriber, String url, ActivityLifeCycleEvent event, PublishSubject<ActivityLifeCycleEvent> lifecycleSubject, boolean isRefresh, boolean isBreak, boolean isshowProgressDialog) {
        // doOnSubscribe sits on the network observable, so when RetrofitCache returns a cached
        // value first, the network side is never subscribed and no dialog appears.
        RetrofitCache.load(url, observable.compose(RxHelper.handleResult(event, lifecycleSubject)).doOnSubscribe(new Action0() {
            @Override
            public void call() {
                if (isshowProgressDialog) {
                    subscriber.showProgressDialog();
                }
            }
        }), isRefresh, isBreak).subscribe(subscriber);

    }


}
