/*
 * Drives real requests built by Api.getDefault() through HttpUtil.toSubscribe with a
 * ProgressSubscriber bound to a Robolectric activity, and checks what reaches the subscriber in
 * three cases: a list on success, an ApiException carrying the server's message on an error code,
 * and a failure that is not an ApiException when nothing answers. Each test goes through request,
 * which returns once received or failure is set, so the assertions always run after one outcome.
 * Values put into Hawk (token, base_url) before a request change how that request goes, and msg is
 * read back after it.
 */
package com.dorromex.mc.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dorromex.mc.AppTest;
import com.dorromex.mc.model.common.TypeModel;
import com.dorromex.mc.retrofit.http.Api;
import com.dorromex.mc.retrofit.http.ApiException;
import com.dorromex.mc.retrofit.http.HttpUtil;
import com.dorromex.mc.retrofit.http.ProgressSubscriber;
import com.dorromex.mc.retrofit.util.ActivityLifeCycleEvent;
import com.dorromex.mc.retrofit.util.MapUtils;
import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.subjects.PublishSubject;

/** Requests as every screen makes them: Api.getDefault() through HttpUtil.toSubscribe and a ProgressSubscriber. */
public class HttpUtilTest extends AppTest {
    /**
     * Passed to toSubscribe as the lifecycle source together with ActivityLifeCycleEvent.DESTROY;
     * no test emits on it, so none of these requests is ended by a lifecycle event.
     */
    private final PublishSubject<ActivityLifeCycleEvent> lifecycle = PublishSubject.create();
    private Activity activity;
    /**
     * Stays null until _onNext runs, and failure stays null until onError runs; request's wait
     * condition tests exactly these two fields.
     */
    private List<TypeModel> received;
    private Throwable failure;

    @Before
    public void screen() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private void request(Observable<?> observable) {
        HttpUtil.getInstance().toSubscribe(observable, new ProgressSubscriber<List<TypeModel>>(activity) {
            @Override
            protected void _onNext(List<TypeModel> list) {
                received = list;
            }

            @Override
            public void onError(Throwable e) {
                // The ProgressSubscriber's own error handling runs first and failure is set after
                // it, so once request's wait ends that handling has already run and the toast
                // assertions can read its result.
                super.onError(e);
                failure = e;
            }
        }, "customer_type", ActivityLifeCycleEvent.DESTROY, lifecycle, false, false, true);
        // The condition holds as soon as either field is set, so a second request in the same test
        // must clear the field it waits on first, as the error test does with failure = null.
        waitFor("an answer", () -> received != null || failure != null);
    }

    @Test
    public void successDeliversTheDataAndKeepsTheMessage() {
        request(Api.getDefault().customer_customer_type(MapUtils.createMap()));
        assertNull(failure);
        assertEquals("上游客户", received.get(0).getTitle());
        assertEquals("操作成功", Hawk.get("msg"));
    }

    @Test
    public void errorCodeReachesTheSubscriberWithTheServersMessage() {
        Map<String, String> map = MapUtils.createMap();
        map.put("phone", PHONE);
        map.put("password", "wrong");
        request(Api.getDefault().login(map));
        assertTrue(failure instanceof ApiException);
        assertEquals("账号或密码错误", failure.getMessage());
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());

        // a later failure leaves the first one's code and message as they were
        ApiException first = (ApiException) failure;
        // Without this reset the next request's wait would end at once on the earlier login
        // failure.
        failure = null;
        Hawk.put("token", "expired");
        request(Api.getDefault().customer_customer_type(MapUtils.createMap()));
        assertEquals("登录已失效，请重新登录", failure.getMessage());
        assertEquals("账号或密码错误", first.getMessage());
        // The first exception still has its 400 code and login message after a second ApiException
        // was raised, so the two failures share no state.
        assertEquals(400, first.getCode());
    }

    @Test
    public void unreachableServerFailsWithoutData() throws Exception {
        int closedPort;
        // Port 0 lets the system pick a free port; closing the socket right away leaves a port
        // with no listener, so the connection is refused instead of answered.
        try (ServerSocket s = new ServerSocket(0)) {
            closedPort = s.getLocalPort();
        }
        // Stored before Api.getDefault() is called on the next line; the test relies on the
        // request built there going to the closed port.
        Hawk.put("base_url", "http://127.0.0.1:" + closedPort + "/");
        request(Api.getDefault().customer_customer_type(MapUtils.createMap()));
        assertNull(received);
        // A refused connection gives no server code, so the subscriber gets a plain failure and
        // the toast shows the generic retry text instead of a server message.
        assertFalse(failure instanceof ApiException);
        assertEquals("请求失败，请重试", ShadowToast.getTextOfLatestToast());
    }
}
