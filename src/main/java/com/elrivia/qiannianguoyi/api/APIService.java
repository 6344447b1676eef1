/*
 * Declares the app's HTTP endpoints for Retrofit, which generates the implementation at run time;
 * every method returns an RxJava Observable, so no request is sent until a caller subscribes.
 * Server calls take two shapes: GET methods pass a Map as query parameters, and POST methods send
 * a prebuilt RequestBody under an explicit UTF-8 JSON Content-Type header. Most replies are parsed
 * into BaseResult<T>, where T is a bean, a List of beans, String or Integer. Three POSTs instead
 * send form-encoded fields to absolute URLs and return bare beans. getCommonProblem, getSecretkey
 * and qrySetting take no arguments.
 */
package com.elrivia.qiannianguoyi.api;

import com.elrivia.qiannianguoyi.Bean.AccountCZBean;
import com.elrivia.qiannianguoyi.Bean.AddressBean;
import com.elrivia.qiannianguoyi.Bean.ApkInfoBean;
import com.elrivia.qiannianguoyi.Bean.BossHomeDeviceBean;
import com.elrivia.qiannianguoyi.Bean.BossHomeUserBean;
import com.elrivia.qiannianguoyi.Bean.CommonProblemBean;
import com.elrivia.qiannianguoyi.Bean.DataStatisticsBean;
import com.elrivia.qiannianguoyi.Bean.DeviceCountBean;
import com.elrivia.qiannianguoyi.Bean.DeviceRecordingBean;
import com.elrivia.qiannianguoyi.Bean.DeviceSettingBean;
import com.elrivia.qiannianguoyi.Bean.GoodsBean;
import com.elrivia.qiannianguoyi.Bean.HMemberTimeBean;
import com.elrivia.qiannianguoyi.Bean.IdeaTypeBean;
import com.elrivia.qiannianguoyi.Bean.IntelligentToiletRegisterBean;
import com.elrivia.qiannianguoyi.Bean.LoginBean;
import com.elrivia.qiannianguoyi.Bean.LunBoBean;
import com.elrivia.qiannianguoyi.Bean.MalfunctionRecordingBean;
import com.elrivia.qiannianguoyi.Bean.MyDeviceRecordingBean;
import com.elrivia.qiannianguoyi.Bean.MyMemberBean;
import com.elrivia.qiannianguoyi.Bean.MyNewsBean;
import com.elrivia.qiannianguoyi.Bean.QryDeviceIsUseBean;
import com.elrivia.qiannianguoyi.Bean.SellerHomeBean;
import com.elrivia.qiannianguoyi.Bean.TestingqBean;
import com.elrivia.qiannianguoyi.Bean.TestingrBean;
import com.elrivia.qiannianguoyi.Bean.UrineTestStandardBean;
import com.elrivia.qiannianguoyi.Bean.UsageRecordBean;
import com.elrivia.qiannianguoyi.Bean.WeChatBean;
import com.elrivia.qiannianguoyi.Bean.WriteUserSymptomInfoBean;
import com.elrivia.qiannianguoyi.base.BaseResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Paths here start with a slash, which Retrofit resolves from the host root of the base URL,
 * dropping any path segment that URL carries. The upload path comes from AppConstant.uploadImage,
 * which must therefore stay a compile-time constant to be legal inside an annotation. The
 * Content-Type header serializes nothing, so each RequestBody must already hold the JSON text.
 * getStatusInfo and qryStatusInfo share /api/base/qryStatusInfo but parse the reply into different
 * beans, so the method a caller picks decides which fields get filled. Building this interface
 * needs an RxJava 2 call adapter on the Retrofit instance.
 */
public interface APIService {

    /**
     * 登录
     */
    @GET("/api/home/login")
    Observable<BaseResult<LoginBean>> toLogin(@QueryMap Map<String, Object> map);

    /**
     * 发送验证码
     */
    @GET("/api/home/sendCode")
    Observable<BaseResult<String>> SendCode(@QueryMap Map<String, Object> map);

    /**
     * 图片上传
     */
    @Headers("Content-Type:application/json; charset=utf-8")
    @POST(AppConstant.uploadImage)
    Observable<BaseResult<String>> upLoadImage(@Body RequestBody body);

    /**
     * 获取用户首页
     */
    @GET("/api/device/qryMyDevice")
    Observable<BaseResult<BossHomeDeviceBean>> getDevice(@QueryMap Map<String, Object> map);

    /**
     * 检验电话号码是否为注册状态
     */
    @GET("/api/user/checkMessage")
    Observable<BaseResult<Integer>> checkMessage(@QueryMap Map<String, Object> map);

    /**
     * 用户注册
     */
    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("/api/user/txMember")
    Observable<BaseResult<String>> addOrEidtUser(@Body RequestBody body);

    /**
     * 微信公众号绑定审核
     */
    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("/api/user/binDing")
    Observable<BaseResult<String>> binDing(@Body RequestBody body);

    /**
     * 我的用户 list
     */
    @GET("/api/user/qryMember")
    Observable<BaseResult<BossHomeUserBean>> getMyUser(@QueryMap Map<String, Object> map);

    /**
     * 新增业务员
     */
    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("/api/user/txClerk")
    Observable<BaseResult<String>> AddOrEditMember(@Body RequestBody body);

    /**
     * 查询状态信息
     */
    @GET("/api/base/qryStatusInfo")
    Observable<BaseResult<WriteUserSymptomInfoBean>> getStatusInfo(@QueryMap Map<String, Object> map);

    /**
     * 创建订单
     */
    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("/api/user/createOrder")
    Observable<BaseResult<String>> createOrder(@Body RequestBody body);

    /**
     * 支付宝支付
     */
    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("/api/user/aliPay")
    Observable<BaseResult<String>> AliPay(@Body RequestBody body);

    /**
     * 微信支付
     */
    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("/api/user/wxPay")
    Observable<BaseResult<WeChatBean>> WeChatPay(@Body RequestBody body);

    /**
     * 查询登录用户的收件地址列表
     */
    @GET("/api/user/qryRecAddress")
    Observable<BaseResult<List<AddressBean>>> getAddressManage(@QueryMap Map<String, Object> map);

    /**
     * 编辑保存收件地址
     */
    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("/api/user/txRecAddress")
    Observable<BaseResult<String>> AddOrEditAddress(@Body RequestBody body);

    /**
     * 业务员首页数据
     */
    @GET("/api/user/qrySalesmanData")
    Observable<BaseResult<List<SellerHomeBean>>>qrySalesmanData(@QueryMap Map<String, Object> map);

    /**
     * 查询业务员客户列表信息 用户/设备（所有的）
     */
    @GET("/api/user/qryClerk")
    Observable<BaseResult<MyMemberBean>> getMyMember(@QueryMap Map<String, Object> map);

    /**
     * 查询会员时长信息 到期时间
     */
    @GET("/api/user/qryMemberTime")
    Observable<BaseResult<HMemberTimeBean>> qryMemberTime(@QueryMap Map<String, Object> map);

    /**
     * 设备信息数据统计
     */
    @GET("/api/device/deviceCount")
    Observable<BaseResult<List<DeviceCountBean>>> getDeviceCount(@QueryMap Map<String, Object> map);

    /**
     * 设备统计图表数据
     */
    @GET("/api/device/deviceChart")
    Observable<BaseResult<List<DataStatisticsBean>>> deviceChart(@QueryMap Map<String, Object> map);

    /**
     * 个人设备使用记录单人
     */
    @GET("/api/device/deviceUseRecord")
    Observable<BaseResult<DeviceRecordingBean>> getDeviceRecording(@QueryMap Map<String, Object> map);

    /**
     * 验证某一设备是否可用
     */
    @GET("/api/device/deviceIsUsable")
    Observable<BaseResult<String>> getDeviceIsUsable(@QueryMap Map<String, Object> map);

    /**
     * 删除业务员
     */
    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("/api/user/delClerk")
    Observable<BaseResult<String>> deleteMyMember(@Body RequestBody body);

    /**
     * 查询故障记录
     */
    @GET("/api/device/qryFault")
    Observable<BaseResult<MalfunctionRecordingBean>> getMalfunctionRecording(@QueryMap Map<String, Object> map);

    /**
     * 系统信息预览
     */
    @GET("/api/user/qryMessage")
    Observable<BaseResult<MyNewsBean>> qryMessage(@QueryMap Map<String, Object> map);

    /**
     * 意见反馈类型
     */
    @GET("/api/feedBack/qryFeedBackType")
    Observable<BaseResult<IdeaTypeBean>> getIdeaType(@QueryMap Map<String, Object> map);

    /**
     * 添加反馈
     */
    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("/api/feedBack/feedBack")
    Observable<BaseResult<String>> Addidea(@Body RequestBody body);

    /**
     * 添加故障
     */
    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("/api/device/addFault")
    Observable<BaseResult<String>> AddDeviceFault(@Body RequestBody body);

    /**
     * 轮播图列表
     */
    @GET("/api/carousel/qryCarousel")
    Observable<BaseResult<LunBoBean>> qryCarousel(@QueryMap Map<String, Object> map);

    /**
     * 获取常用问题
     */
    @GET("/api/operation/qryCommonProblem")
    Observable<BaseResult<CommonProblemBean>> getCommonProblem();

    /**
     * 检测设备是否需要充值
     */
    @GET("/api/device/qryDeviceIsUse")
    Observable<BaseResult<QryDeviceIsUseBean>> qryDeviceIsUse(@QueryMap Map<String, Object> map);

    /**
     * 查询商品信息
     */
    @GET("/api/goods/qryGoods")
    Observable<BaseResult<GoodsBean>> qryGoods(@QueryMap Map<String, Object> map);

    /**
     * 查询APP版本信息
     */
    @GET("/api/base/qryApkInfo")
    Observable<BaseResult<ApkInfoBean>> qryApkInfo(@QueryMap Map<String, Object> map);


    /**
     * 获取尿检参考标准
     */
    @GET("/api/user/memberUseStatistics")
    Observable<BaseResult<List<UrineTestStandardBean>>> memberUseStatistics(@QueryMap Map<String, Object> map);

    /**
     * 获取会员使用记录
     */
    @GET("/api/user/memberUseRecord")
    Observable<BaseResult<UsageRecordBean>> memberUseRecord(@QueryMap Map<String, Object> map);

    /**
     * 结束设备使用
     */
    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("/api/device/endUse")
    Observable<BaseResult<String>> endUse(@Body RequestBody body);

    @POST("https://openbfapi.gongyitech.com/getInfor/register")
    @FormUrlEncoded
    Observable<IntelligentToiletRegisterBean> register(@FieldMap Map<String, Object> map);

    /**
     * 智能数据
     */
    @POST("https://openbfapi.gongyitech.com/urine/testingq")
    @FormUrlEncoded
    Observable<TestingqBean> testingq(@FieldMap Map<String, Object> map);

    /**
     * 智能尿检报告
     */
    @POST("https://openbfapi.gongyitech.com/urine/testingr")
    @FormUrlEncoded
    Observable<TestingrBean> testingr(@FieldMap Map<String, Object> map);

    /**
     * 查询加密key
     */
    @GET("/api/home/getSecretkey")
    Observable<BaseResult<String>> getSecretkey();

    /**
     * 查询充值信息列表
     */
    @GET("/api/base/qryStatusInfo")
    Observable<BaseResult<AccountCZBean>> qryStatusInfo(@QueryMap Map<String, Object> map);

    /**
     * 编辑用户资料
     */
    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("/api/user/modUser")
    Observable<BaseResult<String>> modifyMyUserInfo(@Body RequestBody body);

    /**
     * 删除收货地址
     */
    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("/api/user/delRecAddress")
    Observable<BaseResult<String>> DeleteAddressManage(@Body RequestBody body);

    /**
     * 修改密码
     */
    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("/api/user/forgetPassword")
    Observable<BaseResult<String>> EditPassWord(@Body RequestBody body);

    /**
     * 设备充值价格修改
     */
    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("/api/device/updateDevicePrice")
    Observable<BaseResult<String>> updateDevicePrice(@Body RequestBody body);

    /**
     * 查询设备设置
     */
    @GET("/api/device/qrySetting")
    Observable<BaseResult<DeviceSettingBean>> qrySetting();

    /**
     * 上传设备使用记录
     */
    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("/api/device/uploadDeviceUseRecord")
    Observable<BaseResult<String>> uploadDeviceUseRecord(@Body RequestBody body);

    /**
     * 智能尿检报告上传
     */
    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("/api/device/uploadReport")
    Observable<BaseResult<String>> uploadReport(@Body RequestBody body);

    /**
     * 个人设备使用记录所有单人
     */
    @GET("/api/device/deviceCountRecord")
    Observable<BaseResult<MyDeviceRecordingBean>> getMyDeviceRecording(@QueryMap Map<String, Object> map);

    /**
     * 删除用户
     */
    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("/api/user/delMember")
    Observable<BaseResult<String>> delMember(@Body RequestBody body);
}
