package com.elrivia.qiannianguoyi.http.Retrofit2;

import android.content.Context;

import com.elrivia.qiannianguoyi.base.BaseResult;
import com.elrivia.qiannianguoyi.http.Rxjava2.CommonObserver;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle3.components.support.RxFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a request on the io thread, delivers it on the main thread while the host lives, and
 * hands the result to the callback through CommonObserver.
 */
public class HttpUtil {

    /**
     * Our own server: the callback gets the envelope's Data.
     */
    public static <T> void obserableUtils(Observable<BaseResult<T>> observable, RxAppCompatActivity activity, IBaseHttpResultCallBack<T> callBack) {
        subscribe(observable, activity.<BaseResult<T>>bindToLifecycle(), activity, callBack);
    }

    public static <T> void obserableUtils(Observable<BaseResult<T>> observable, RxFragment fragment, IBaseHttpResultCallBack<T> callBack) {
        subscribe(observable, fragment.<BaseResult<T>>bindToLifecycle(), fragment.getActivity(), callBack);
    }

    private static <T> void subscribe(Observable<BaseResult<T>> observable, LifecycleTransformer<BaseResult<T>> lifecycle, Context context, IBaseHttpResultCallBack<T> callBack) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycle)
                .subscribe(new CommonObserver<BaseResult<T>>(context) {
                    @Override
                    public void onSucess(BaseResult<T> result) {
                        callBack.onSuccess(result.getData());
                    }

                    @Override
                    public void onMyError(String e) {
                        callBack.onError(e);
                    }
                });
    }

    /**
     * A server outside the envelope (the vendor's): the callback gets the whole bean.
     *
     * @param isInternalInterface the response schema CommonObserver reads
     */
    public static <T> void obserableNoBaseUtils(Observable<T> observable, boolean isInternalInterface, RxAppCompatActivity activity, IBaseHttpResultCallBack<T> callBack) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.<T>bindToLifecycle())
                .subscribe(new CommonObserver<T>(isInternalInterface, activity) {
                    @Override
                    public void onSucess(T t) {
                        callBack.onSuccess(t);
                    }

                    @Override
                    public void onMyError(String e) {
                        callBack.onError(e);
                    }
                });
    }
}
