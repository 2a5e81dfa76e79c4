/*
 * Exercises EasyHttp with the app's api classes against the test server. A post sends its fields
 * as a form and the reply is parsed into the listener's generic type. A get sends its fields as
 * the query. A refused request reaches onFail only, and a request owned by a destroyed activity
 * reaches neither callback. Reply keeps what a listener received so the test thread can poll for
 * it with waitFor.
 */
package com.renladex.record.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.hjq.http.EasyHttp;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.http.listener.OnHttpListener;
import com.renladex.record.AppTestBase;
import com.renladex.record.activity.ProblemActivity;
import com.renladex.record.bean.LoginResult;
import com.renladex.record.bean.UserInfoBean;
import com.renladex.record.http.api.CreatePreOrderApi;
import com.renladex.record.http.api.GetUserInfoApi;
import com.renladex.record.http.api.LoginApi;
import com.renladex.record.http.model.HttpData;
import com.renladex.record.util.CommonDataCacheUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.Map;

public class HttpLayerTest extends AppTestBase {
    /** Keeps what the listener was given. */
    private static class Reply<T> {
        /**
         * Set from the callbacks; calls counts callbacks a test expects never to happen.
         */
        T result;
        Exception error;
        int calls;
    }

    @Test
    public void aPostSendsTheFieldsAsAFormAndTheReplyIsParsedIntoTheListenersType() {
        // The stored local_oaid is added to the login form without being set on LoginApi.
        CommonDataCacheUtils.putString("local_oaid", "oaid-1");
        LoginApi loginApi = new LoginApi();
        loginApi.setPhone("13800001111");
        Reply<HttpData<LoginResult>> reply = new Reply<>();
        EasyHttp.post(ApplicationLifecycle.getInstance()).api(loginApi).request(new OnHttpListener<HttpData<LoginResult>>() {
            @Override
            public void onSucceed(HttpData<LoginResult> result) {
                reply.result = result;
            }

            @Override
            public void onFail(Exception e) {
                reply.error = e;
            }
        });
        // Callbacks arrive asynchronously; poll until either has fired.
        waitFor(() -> reply.result != null || reply.error != null);
        List<Map<String, String>> received = server.requests("login/userLogin.do");
        // The last request recorded for this path is the one this test sent.
        Map<String, String> sent = received.get(received.size() - 1);
        assertEquals("13800001111", sent.get("phone"));
        assertEquals("oaid-1", sent.get("oaid"));
        // thirdLoginType goes out as 1 although the test never set it, while the unset thirdUserId
        // is left out of the form.
        assertEquals("1", sent.get("thirdLoginType"));
        assertFalse(sent.containsKey("thirdUserId"));
        // A non-empty user id inside the parsed LoginResult shows the reply was read into the
        // listener's generic type.
        assertFalse(reply.result.getData().getUserId().isEmpty());
    }

    @Test
    public void aGetSendsTheFieldsAsItsQuery() {
        // GetUserInfoApi sends the stored userid_str as its userId query field.
        CommonDataCacheUtils.putString("userid_str", "unknown-user");
        Reply<HttpData<UserInfoBean>> reply = new Reply<>();
        EasyHttp.get(ApplicationLifecycle.getInstance()).api(new GetUserInfoApi()).request(new OnHttpListener<HttpData<UserInfoBean>>() {
            @Override
            public void onSucceed(HttpData<UserInfoBean> result) {
                reply.result = result;
            }

            @Override
            public void onFail(Exception e) {
                reply.error = e;
            }
        });
        waitFor(() -> reply.result != null || reply.error != null);
        List<Map<String, String>> received = server.requests("user/getUserInfo.do");
        assertEquals("unknown-user", received.get(received.size() - 1).get("userId"));
        // An unknown user id comes back with a guest nickname.
        assertTrue(reply.result.getData().getNickName().contains("游客"));
    }

    @Test
    public void aRefusedRequestGoesToOnFailAndADestroyedOwnerHearsNothing() {
        CreatePreOrderApi order = new CreatePreOrderApi();
        // A goods id the server does not know, so it refuses the order.
        order.setGoodsId("no-such-plan");
        Reply<Object> refused = new Reply<>();
        EasyHttp.post(ApplicationLifecycle.getInstance()).api(order).request(new OnHttpListener<HttpData<Object>>() {
            @Override
            public void onSucceed(HttpData<Object> result) {
                refused.calls++;
            }

            @Override
            public void onFail(Exception e) {
                refused.error = e;
            }
        });
        waitFor(() -> refused.error != null);
        // The refusal reached onFail, and onSucceed never ran.
        assertEquals(0, refused.calls);

        // ProblemActivity serves only as the lifecycle owner for the request.
        ActivityController<ProblemActivity> screen = Robolectric.buildActivity(ProblemActivity.class).setup();
        int before = server.requests("user/getUserInfo.do").size();
        Reply<Object> late = new Reply<>();
        EasyHttp.get(screen.get()).api(new GetUserInfoApi()).request(new OnHttpListener<HttpData<UserInfoBean>>() {
            @Override
            public void onSucceed(HttpData<UserInfoBean> result) {
                late.calls++;
            }

            @Override
            public void onFail(Exception e) {
                late.calls++;
            }
        });
        // The owner is destroyed right after the request is made. The next wait confirms the
        // request still reached the server.
        screen.pause().stop().destroy();
        waitFor(() -> server.requests("user/getUserInfo.do").size() > before);
        // 500 ms more gives any late callback time to arrive before checking that none did.
        long end = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > end);
        assertEquals(0, late.calls);
    }
}
