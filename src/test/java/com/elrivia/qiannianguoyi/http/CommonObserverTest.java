/*
 * Feeds CommonObserver parsed answers and exceptions directly, with no network involved. Whatever
 * reaches its onSucess and onMyError hooks is stored in two fields. The internal flag chooses the
 * schema: true for the BaseResult envelope with ReturnCode and ErrorMessage, false for code and
 * msg as in TestingrBean. The mapping of exception types to short messages is checked one type at
 * a time on a single observer.
 */
package com.elrivia.qiannianguoyi.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.robolectric.RuntimeEnvironment;

import com.elrivia.qiannianguoyi.Bean.TestingrBean;
import com.elrivia.qiannianguoyi.base.BaseResult;
import com.elrivia.qiannianguoyi.http.Rxjava2.CommonObserver;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

/** The two answer schemas CommonObserver reads, and how it names transport failures. */
@RunWith(RobolectricTestRunner.class)
public class CommonObserverTest {

    private String success;
    private String error;

    private <T> CommonObserver<T> observer(boolean internal) {
        return new CommonObserver<T>(internal, RuntimeEnvironment.getApplication()) {
            @Override
            public void onSucess(T t) {
                // The received object is turned back into JSON so the assertions can compare whole
                // objects as text.
                success = new Gson().toJson(t);
            }

            @Override
            public void onMyError(String e) {
                error = e;
            }
        };
    }

    private static BaseResult<String> envelope(String json) {
        // The TypeToken keeps the generic String type, so Data is parsed as a string.
        return new Gson().fromJson(json, new TypeToken<BaseResult<String>>() {}.getType());
    }

    @Test
    public void ownServerSchemaReadsReturnCodeAndErrorMessage() {
        observer(true).onNext(envelope("{\"ReturnCode\":200,\"ErrorMessage\":\"\",\"Data\":\"ok\"}"));
        // ReturnCode comes back quoted, so BaseResult holds it as a String even though the input
        // gave a number.
        assertEquals("{\"ReturnCode\":\"200\",\"ErrorMessage\":\"\",\"Data\":\"ok\"}", success);
        assertNull(error);

        // success is reset so a stray success would show. error is not reset and is simply
        // overwritten by the next failure.
        success = null;
        observer(true).onNext(envelope("{\"ReturnCode\":500,\"ErrorMessage\":\"密码错误\"}"));
        assertNull(success);
        assertEquals("密码错误", error);

        // an answer without its ReturnCode still reaches the caller
        observer(true).onNext(envelope("{\"Data\":\"ok\"}"));
        // error held the previous message until this call, so the new value proves this answer was
        // reported.
        assertEquals("解析错误", error);
    }

    @Test
    public void vendorSchemaReadsCodeAndMsg() {
        observer(false).onNext(new Gson().fromJson("{\"code\":0,\"msg\":\"GY,05,17,0,1,0\"}", TestingrBean.class));
        assertEquals("{\"code\":0,\"msg\":\"GY,05,17,0,1,0\"}", success);

        // success is reset again so that a wrong success would show.
        success = null;
        observer(false).onNext(new Gson().fromJson("{\"code\":1,\"msg\":\"ticket无效\"}", TestingrBean.class));
        assertNull(success);
        assertEquals("ticket无效", error);
    }

    @Test
    public void transportFailuresBecomeShortMessages() {
        // One observer receives all five errors. Each call overwrites error, so each assertion
        // checks only the latest mapping.
        CommonObserver<Object> observer = observer(true);
        // An HTTP 500 answer wrapped in retrofit's HttpException.
        observer.onError(new HttpException(Response.error(500, ResponseBody.create(MediaType.parse("text/plain"), "x"))));
        assertEquals("网络问题", error);
        observer.onError(new ConnectException());
        assertEquals("连接错误", error);
        observer.onError(new JsonParseException("bad"));
        assertEquals("解析错误", error);
        observer.onError(new SocketTimeoutException());
        assertEquals("连接超时", error);
        // Any exception type outside the four above falls through to the last message.
        observer.onError(new IllegalStateException());
        assertEquals("未知错误", error);
    }
}
