/*
 * Base RxJava Observer for network calls that turns each emitted response into a success, a
 * business failure, or a readable error string for subclasses. onSubscribe can show a loading
 * dialog, and onNext, onError and onComplete each dismiss it when loading is on. onNext serializes
 * the value back to JSON with Gson and reads a status code from it. isInternalInterface picks
 * which fields are read: ReturnCode/ErrorMessage, or code/msg. Transport and parse failures are
 * mapped to one of four private codes, and onException turns each code into a fixed Chinese
 * message passed to onMyError.
 */
package com.elrivia.qiannianguoyi.http.Rxjava2;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;
import com.elrivia.qiannianguoyi.R;
import com.elrivia.qiannianguoyi.util.JsonUtils;
import com.elrivia.qiannianguoyi.util.L;
import com.elrivia.qiannianguoyi.util.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

public abstract class CommonObserver<T> implements Observer<T> {
    /**
     * Private codes passed from onNext and onError to onException, which turns each one into a
     * single onMyError call with a fixed message.
     */
    private static final int CONNECT_TIMEOUT = 1001;
    private static final int BAD_NETWORK = 1002;
    private static final int CONNECT_ERROR = 1003;
    private static final int PARSE_ERROR = 1004;
    /**
     * Every constructor sets it, and showDialog reads resources through it, so it must be non-null
     * whenever isloading is true.
     */
    public Context context;

    /**
     * Created lazily by showDialog and then kept for the observer's lifetime; it is never reset to
     * null.
     */
    private ZLoadingDialog dialog;
    private boolean isloading = false;
    private boolean isShowFailedMsg = false;
    private boolean isPelayTime = false;//加载动画是否延时结束
    /**
     * Only the (boolean, Context) constructor can set this to false, and that constructor leaves
     * isloading and isShowFailedMsg at false.
     */
    private boolean isInternalInterface = true;//true:自己公司内部接口；false：POST第三方接口

    public CommonObserver(Context context) {
        this.context = context;
    }

    /**
     * @param context
     * @param isloading 是否需要显示加载动画
     */
    public CommonObserver(Context context, boolean isloading) {
        this.context = context;
        this.isloading = isloading;
    }

    /**
     * @param context
     * @param isloading     是否需要显示加载动画
     * @param isShowFailMsg 是否显示请求响应的msg错误！是否需要显示数据请求成功后返回json的msg
     */
    public CommonObserver(Context context, boolean isloading, boolean isShowFailMsg) {
        this.context = context;
        this.isloading = isloading;
        this.isShowFailedMsg = isShowFailMsg;
    }

    /**
     * @param context
     * @param isloading     是否需要显示加载动画
     * @param isShowFailMsg 是否显示请求响应的msg错误！是否需要显示数据请求成功后返回json的msg
     * @param isPelayTime   延时结束加载动画
     */
    public CommonObserver(Context context, boolean isloading, boolean isShowFailMsg, boolean isPelayTime) {
        this.context = context;
        this.isloading = isloading;
        this.isPelayTime = isPelayTime;
        this.isShowFailedMsg = isShowFailMsg;
    }

    /**
     * @param isInternalInterface true:自己公司内部接口；false：POST第三方接口
     * @param context
     */
    public CommonObserver(boolean isInternalInterface, Context context) {
        this.context = context;
        this.isInternalInterface = isInternalInterface;
    }


    /**
     * 显示加载动画
     */
    public ZLoadingDialog showDialog() {
        // Only the first call builds and shows the dialog; later calls return the cached instance
        // without calling show again.
        if (dialog == null) {
            dialog = new ZLoadingDialog(context);
            dialog.setLoadingBuilder(Z_TYPE.CHART_RECT)
                    .setLoadingColor(context.getResources().getColor(R.color.toast_color))
                    .setHintText(" ")
                    .setHintTextSize(16)
                    .setHintTextColor(Color.GRAY)
                    .setDurationTime(0.5)
                    .show();
        }
        return dialog;
    }

    /***隐藏加载动画****/
    public void dismissDialog() {
        // With isPelayTime the dismissal is posted 500 ms later through a Handler bound to the
        // calling thread's Looper, so that thread must have one.
        if (isPelayTime) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showDialog().dismiss();
                }
            }, 500);
        } else {
            showDialog().dismiss();
        }

    }

    @Override
    public void onSubscribe(Disposable d) {
        // The dialog appears as soon as the subscription starts, before any item or error arrives.
        if (isloading) {
            showDialog();
        }
    }

    @Override
    public void onNext(T t) {
        if (isloading) {
            dismissDialog();
        }

        // The typed value is turned back into JSON so status fields can be read generically; the
        // field names checked below are the names Gson writes for T.
        String response = new Gson().toJson(t);
        // An empty or bad string ends here with a toast, and none of onSucess, onFail or onMyError
        // is called.
        if (TextUtils.isEmpty(response)) {//防空指针
            ToastUtils.defaultShowMsgShort(context, R.string.result_empty);
            return;
        }
        if (JsonUtils.isBadJson(response)) {//格式是否正确
            ToastUtils.defaultShowMsgShort(context, R.string.json_error);
            return;
        }

        try {
            JSONObject obj = new JSONObject(response);

            // Example: {"ReturnCode":200} calls onSucess(t); {"ReturnCode":500,"ErrorMessage":"x"}
            // first toasts x if isShowFailedMsg is set, then calls onMyError("x") and then
            // onFail(t), in that order.
            if (isInternalInterface) {
                // getInt and getString throw JSONException when a field is missing or of the wrong
                // type. It is caught below and reported to onMyError as a parse error.
                if (obj.getInt("ReturnCode") == 200) { //请求成功
                    onSucess(t);
                } else {
                    if (isShowFailedMsg)
                        ToastUtils.defaultShowMsgShort(context, obj.getString("ErrorMessage"));
                    onMyError(obj.getString("ErrorMessage"));
                    onFail(t);
                }

            } else {
                // Third-party responses succeed only on code 0. A failure here never toasts,
                // whatever isShowFailedMsg is, and calls onMyError with msg and then onFail.
                if (obj.getInt("code") == 0) {//请求成功!
                    onSucess(t);
                } else {
                    onMyError(obj.getString("msg"));
                    onFail(t);
                }

            }


        } catch (JSONException e) {
            e.printStackTrace();
            onException(PARSE_ERROR);

        }
    }

    @Override
    public void onError(Throwable e) {
        if (isloading) {
            dismissDialog();
        }
        // Checks run in this order and the first match wins; Retrofit's HttpException, raised for
        // a non-2xx response, maps to the bad-network code.
        if (e instanceof HttpException) {     //   HTTP错误
            onException(BAD_NETWORK);
        } else if (e instanceof ConnectException
                || e instanceof UnknownHostException) {   //   连接错误
            onException(CONNECT_ERROR);
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {    //  解析错误
            onException(PARSE_ERROR);
        } else if (e instanceof InterruptedIOException
                || e instanceof ConnectTimeoutException) {   //  连接超时
            onException(CONNECT_TIMEOUT);
        } else {
            // Any other throwable, or a null one, is logged when present and reported with a fixed
            // unknown-error string rather than a code.
            if (e != null) {
                L.d(e.toString());
            }
            onMyError("未知错误");

        }
    }

    /**
     * Because it is public, a subclass may override it to change these texts. A code outside the
     * four cases falls through the switch and produces no callback.
     */
    public void onException(int type) {
        switch (type) {
            case CONNECT_TIMEOUT:
                onMyError("连接超时");
                break;

            case BAD_NETWORK:
                onMyError("网络问题");
                break;

            case CONNECT_ERROR:
                onMyError("连接错误");
                break;

            case PARSE_ERROR:
                onMyError("解析错误");
                break;

        }
    }


    @Override
    public void onComplete() {
        // For a single-item stream, onNext has already dismissed the dialog, so this is a second
        // dismiss on the same instance.
        if (isloading) {
            dismissDialog();
        }

        L.d("onComplete");
    }

    /**
     * 服务器请求成功时！此方法执行
     *
     * @param t
     */
    public abstract void onSucess(T t);

    /**
     * 服务器请求成功，业务请求失败时回调
     *
     * @param t
     */
    public void onFail(T t) {

    }


    /**
     * 出现异常或错误调用该方法
     *
     * @param e
     */
    public abstract void onMyError(String e);
}
