/*
 * Declares the app's HTTP API as a Retrofit interface: each method maps one POST path to a call,
 * and Retrofit generates the implementation. Every method except the two uploads sends its Map as
 * form-encoded fields and returns an rx Observable of HttpResult wrapping a List, even where one
 * record is expected; calls with no specific reply model use List<Object>. No request is made
 * until the Observable is subscribed, so the caller chooses threading, caching and lifecycle
 * handling, for instance through HttpUtil.toSubscribe.
 */
package com.dorromex.mc.retrofit.http;

import com.dorromex.mc.greendao.City;
import com.dorromex.mc.model.BidDetailListModel;
import com.dorromex.mc.model.ExaminedListModel;
import com.dorromex.mc.model.VersionModel;
import com.dorromex.mc.model.common.CarLengthModel;
import com.dorromex.mc.model.common.CarTypeModel;
import com.dorromex.mc.model.common.CerCategoryModel;
import com.dorromex.mc.model.common.CerQueryResultModel;
import com.dorromex.mc.model.common.CompanyIndexModel;
import com.dorromex.mc.model.common.ConfigModel;
import com.dorromex.mc.model.common.LocationModel;
import com.dorromex.mc.model.common.RequestCerQueryModel;
import com.dorromex.mc.model.common.RuleModel;
import com.dorromex.mc.model.common.TypeModel;
import com.dorromex.mc.model.common.UploadModel;
import com.dorromex.mc.model.common.VehiclePlateModel;
import com.dorromex.mc.model.home.ClientDetailModel;
import com.dorromex.mc.model.home.ClientInfoModel;
import com.dorromex.mc.model.home.ClientListModel;
import com.dorromex.mc.model.home.FieldModel;
import com.dorromex.mc.model.home.GoodsListModel;
import com.dorromex.mc.model.home.GroupMemberModel;
import com.dorromex.mc.model.home.LoadDetailModel;
import com.dorromex.mc.model.home.OrderDetailImageListModel;
import com.dorromex.mc.model.home.OrderDetailModel;
import com.dorromex.mc.model.home.OrderDetailTopInfoModel;
import com.dorromex.mc.model.home.OrderImageListContainerModel;
import com.dorromex.mc.model.home.OrderListModel;
import com.dorromex.mc.model.home.RouteLineDetailModel;
import com.dorromex.mc.model.home.RouteListModel;
import com.dorromex.mc.model.home.SettlementListModel;
import com.dorromex.mc.model.home.SettlementTotalFrightModel;
import com.dorromex.mc.model.home.TopDataModel;
import com.dorromex.mc.model.home.WithCheckListModel;
import com.dorromex.mc.model.home.WorkIndexDataModel;
import com.dorromex.mc.model.home.WorkIndexModel;
import com.dorromex.mc.model.user.AboutUsModel;
import com.dorromex.mc.model.user.LoginModel;
import com.dorromex.mc.model.user.MyBankCard;
import com.dorromex.mc.model.user.UserInfoDetailModel;
import com.dorromex.mc.retrofit.model.HttpResult;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface ApiService {

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("user/login")
    Observable<HttpResult<List<LoginModel>>> login(@FieldMap Map<String, String> params);

    /**
     * 首页工作台
     */
    @FormUrlEncoded
    @POST("index/index")
    Observable<HttpResult<List<WorkIndexModel>>> index_index(@FieldMap Map<String, String> params);

    /**
     * 获取每日主营业务统计数据
     */
    @FormUrlEncoded
    @POST("index/data")
    Observable<HttpResult<List<WorkIndexDataModel>>> index_data(@FieldMap Map<String, String> params);

    /**
     * 获取运单
     */
    @FormUrlEncoded
    @POST("transport/index")
    Observable<HttpResult<List<OrderListModel>>> transport_index(@FieldMap Map<String, String> params);

    /**
     * 获取运单审核列表
     */
    @FormUrlEncoded
    @POST("transport/audit_list")
    Observable<HttpResult<List<WithCheckListModel>>> audit_list(@FieldMap Map<String, String> params);

    /**
     * 运单详细
     */
    @FormUrlEncoded
    @POST("transport/detail")
    Observable<HttpResult<List<OrderDetailModel>>> transport_detail(@FieldMap Map<String, String> params);

    /**
     * 运输修改详细信息
     */
    @FormUrlEncoded
    @POST("transport/edit_fields")
    Observable<HttpResult<List<FieldModel>>> edit_fields(@FieldMap Map<String, String> params);

    /**
     * 顶部信息
     */
    @FormUrlEncoded
    @POST("transport/top_detail")
    Observable<HttpResult<List<OrderDetailTopInfoModel>>> top_detail(@FieldMap Map<String, String> params);

    /**
     * 订单管理顶部导航
     */
    @FormUrlEncoded
    @POST("index/nav")
    Observable<HttpResult<List<TopDataModel>>> index_nav(@FieldMap Map<String, String> params);

    /**
     * 审核详情
     */
    @FormUrlEncoded
    @POST("transport/audit_detail")
    Observable<HttpResult<List<OrderDetailModel>>> audit_detail(@FieldMap Map<String, String> params);

    /**
     * 运单图片列表
     */
    @FormUrlEncoded
    @POST("transport/image_list")
    Observable<HttpResult<List<OrderDetailImageListModel>>> image_list(@FieldMap Map<String, String> params);

    /**
     * 客户管理列表
     */
    @FormUrlEncoded
    @POST("customer/index")
    Observable<HttpResult<List<ClientListModel>>> customer_index(@FieldMap Map<String, String> params);

    /**
     * 修改客户明细
     */
    @FormUrlEncoded
    @POST("customer/edit")
    Observable<HttpResult<List<Object>>> customer_edit(@FieldMap Map<String, String> params);

    /**
     * 客户明细
     */
    @FormUrlEncoded
    @POST("customer/detail")
    Observable<HttpResult<List<ClientDetailModel>>> customer_detail(@FieldMap Map<String, String> params);

    /**
     * 客户更改状态
     */
    @FormUrlEncoded
    @POST("customer/update_status")
    Observable<HttpResult<List<Object>>> customer_update_status(@FieldMap Map<String, String> params);

    /**
     * 版本信息
     */
    @FormUrlEncoded
    @POST("common/version_info")
    Observable<HttpResult<List<VersionModel>>> newVersionInfo(@FieldMap Map<String, String> params);

    /**
     * 反馈
     */
    @FormUrlEncoded
    @POST("user/feedback")
    Observable<HttpResult<List<Object>>> feedback(@FieldMap Map<String, String> params);

    /**
     * 财务管理列表
     */

    @FormUrlEncoded
    @POST("finance/index")
    Observable<HttpResult<List<SettlementListModel>>> finance_index(@FieldMap Map<String, String> params);

    /**
     * 结算
     */
    @FormUrlEncoded
    @POST("finance/submit")
    Observable<HttpResult<List<Object>>> finance_submit(@FieldMap Map<String, String> params);

    /**
     * 根据结算编号，结算费用和ids查询所有选择的运单的费用总和
     */
    @FormUrlEncoded
    @POST("finance/total_freight")
    Observable<HttpResult<List<SettlementTotalFrightModel>>> total_freight(@FieldMap Map<String, String> params);

    /**
     * 运单审核
     */
    @FormUrlEncoded
    @POST("transport/audit")
    Observable<HttpResult<List<Object>>> transport_audit(@FieldMap Map<String, String> params);

    /**
     * 运单编辑
     */
    @FormUrlEncoded
    @POST("transport/edit")
    Observable<HttpResult<List<Object>>> transport_edit(@FieldMap Map<String, String> params);

    /**
     * 运单提交
     */
    @FormUrlEncoded
    @POST("transport/submit")
    Observable<HttpResult<List<Object>>> transport_submit(@FieldMap Map<String, String> params);

    /**
     * 运单车辆图片
     */
    @FormUrlEncoded
    @POST("transport/upload_image")
    Observable<HttpResult<List<Object>>> transport_upload_image(@FieldMap Map<String, String> params);

    /**
     * 上传图片详情列表
     */
    @FormUrlEncoded
    @POST("transport/upload_image_list")
    Observable<HttpResult<List<OrderImageListContainerModel>>> upload_image_list(@FieldMap Map<String, String> params);


    /**
     * 异常上报
     */
    @FormUrlEncoded
    @POST("common/log")
    Observable<HttpResult<List<Object>>> log(@FieldMap Map<String, String> params);

    /********************************************************  其它 公共接口 *****************************************************************/

    /**
     * 货物轨迹
     */
    @FormUrlEncoded
    @POST("server/get_vehicle_track")
    Observable<HttpResult<List<LocationModel>>> get_vehicle_track(@FieldMap Map<String, String> params);

    /**
     * 实时货物定位
     */
    @FormUrlEncoded
    @POST("server/get_vehicle_location")
    Observable<HttpResult<List<LocationModel>>> get_vehicle_location(@FieldMap Map<String, String> params);

    /**
     * 配置接口
     */
    @FormUrlEncoded
    @POST("common/config")
    Observable<HttpResult<List<ConfigModel>>> config(@FieldMap Map<String, String> params);

    /**
     * 运单创建
     */
    @FormUrlEncoded
    @POST("goods/create_transport")
    Observable<HttpResult<List<Object>>> create_transport(@FieldMap Map<String, String> params);

    /**
     * 货源发布
     */
    @FormUrlEncoded
    @POST("goods/create_goods_source")
    Observable<HttpResult<List<Object>>> goods_create_goods_source(@FieldMap Map<String, String> params);

    /**
     * 省市县省市配置
     */
    @FormUrlEncoded
    @POST("common/region_new")
    Observable<HttpResult<List<City>>> cityList(@FieldMap Map<String, String> params);

    /**
     * 意外保险
     */
    @FormUrlEncoded
    @POST("transport/driver_insure")
    Observable<HttpResult<List<TypeModel>>> transport_driver_insure(@FieldMap Map<String, String> params);

    /**
     * 车辆类别
     */
    @FormUrlEncoded
    @POST("common/vehicle_category")
    Observable<HttpResult<List<CarTypeModel>>> vehicle_category(@FieldMap Map<String, String> params);

    /**
     * 客户类别
     */
    @FormUrlEncoded
    @POST("customer/customer_type")
    Observable<HttpResult<List<TypeModel>>> customer_customer_type(@FieldMap Map<String, String> params);

    /**
     * 车长
     */
    @FormUrlEncoded
    @POST("common/vehicle_length")
    Observable<HttpResult<List<CarLengthModel>>> vehicle_length(@FieldMap Map<String, String> params);

    /**
     * 车牌
     */
    @FormUrlEncoded
    @POST("common/vehicle_plate")
    Observable<HttpResult<List<VehiclePlateModel>>> vehicle_plate(@FieldMap Map<String, String> params);

    /**
     * 货物类型 公共接口
     */
    @FormUrlEncoded
    @POST("common/goods_category")
    Observable<HttpResult<List<TypeModel>>> goods_category(@FieldMap Map<String, String> params);

    /**
     * 单位
     */
    @FormUrlEncoded
    @POST("common/goods_unit")
    Observable<HttpResult<List<TypeModel>>> goods_unit(@FieldMap Map<String, String> params);

    /**
     * 货源建单
     */
    @FormUrlEncoded
    @POST("goods/create_goods")
    Observable<HttpResult<List<Object>>> create_goods(@FieldMap Map<String, String> params);

    /**
     * 货源邀标路线明细
     */
    @FormUrlEncoded
    @POST("goods/goods_tender_list")
    Observable<HttpResult<List<BidDetailListModel>>> goods_tender_list(@FieldMap Map<String, String> params);

    /**
     * 路线列表接口
     */
    @FormUrlEncoded
    @POST("goods/line")
    Observable<HttpResult<List<RouteListModel>>> goods_line(@FieldMap Map<String, String> params);

    /**
     * 删除路线
     */
    @FormUrlEncoded
    @POST("goods/goods_line_delete")
    Observable<HttpResult<List<Object>>> goods_line_delete(@FieldMap Map<String, String> params);

    /**
     * 取消或解除邀标
     */
    @FormUrlEncoded
    @POST("goods/goods_line_cancel")
    Observable<HttpResult<List<Object>>> goods_line_cancel(@FieldMap Map<String, String> params);

    /**
     * 修改路线
     */
    @FormUrlEncoded
    @POST("goods/edit_line")
    Observable<HttpResult<List<Object>>> edit_line(@FieldMap Map<String, String> params);

    /**
     * 路线明细接口
     */
    @FormUrlEncoded
    @POST("goods/line_detail")
    Observable<HttpResult<List<RouteLineDetailModel>>> line_Detail(@FieldMap Map<String, String> params);

    /**
     * 揽件
     */
    @FormUrlEncoded
    @POST("goods/pick")
    Observable<HttpResult<List<Object>>> pick(@FieldMap Map<String, String> params);

    /**
     * 装车单明细
     */
    @FormUrlEncoded
    @POST("transport/load_detail")
    Observable<HttpResult<List<LoadDetailModel>>> load_detail(@FieldMap Map<String, String> params);

    /**
     * 选中运单或勾选运单
     */
    @FormUrlEncoded
    @POST("transport/bind_pack")
    Observable<HttpResult<List<Object>>> bind_pack(@FieldMap Map<String, String> params);

    /**
     * 用户信息
     */
    @FormUrlEncoded
    @POST("user/user_info_detail")
    Observable<HttpResult<List<UserInfoDetailModel>>> user_info_detail(@FieldMap Map<String, String> params);

    /**
     * 货源招标列表
     */
    @FormUrlEncoded
    @POST("goods/index")
    Observable<HttpResult<List<GoodsListModel>>> goods_index(@FieldMap Map<String, String> params);

    /**
     * 货源管理招标审核列表
     */

    @FormUrlEncoded
    @POST("goods/audit_line_list")
    Observable<HttpResult<List<ExaminedListModel>>> audit_line_list(@FieldMap Map<String, String> params);

    /**
     * 计划中和配载中获取分公司列表
     */

    @FormUrlEncoded
    @POST("transport/get_dispatch_group_list")
    Observable<HttpResult<List<GroupMemberModel>>> get_dispatch_group_list(@FieldMap Map<String, String> params);

    /**
     * 根据分公司获取部门操作人列表
     */
    @FormUrlEncoded
    @POST("transport/get_dispatch_user_list")
    Observable<HttpResult<List<GroupMemberModel>>> get_dispatch_user_list(@FieldMap Map<String, String> params);

    /**
     * 我的银行卡
     */
    @FormUrlEncoded
    @POST("bank/bankcard")
    Observable<HttpResult<List<MyBankCard>>> myBankCard(@FieldMap Map<String, String> params);

    /**
     * 银行类型列表
     */
    @FormUrlEncoded
    @POST("bank/bank_list")
    Observable<HttpResult<List<TypeModel>>> bank_list(@FieldMap Map<String, String> params);

    /**
     * 企业信息
     */

    @FormUrlEncoded
    @POST("company/index")
    Observable<HttpResult<List<CompanyIndexModel>>> company_index(@FieldMap Map<String, String> params);

    /**
     * 登录用户
     */
    @FormUrlEncoded
    @POST("user/user_info")
    Observable<HttpResult<List<LoginModel>>> user_info(@FieldMap Map<String, String> params);

    /**
     * 短信通知
     */

    @FormUrlEncoded
    @POST("common/cc_list")
    Observable<HttpResult<List<ClientInfoModel>>> transport_cc_list(@FieldMap Map<String, String> params);

    /**
     * 资信查询类型
     */

    @FormUrlEncoded
    @POST("server/query_category")
    Observable<HttpResult<List<CerCategoryModel>>> query_category(@FieldMap Map<String, String> params);

    /**
     * 资信查询
     */

    @FormUrlEncoded
    @POST("server/query")
    Observable<HttpResult<List<RequestCerQueryModel>>> query_credentials(@FieldMap Map<String, String> params);


    /**
     * 用户端 关于我们
     */
    @FormUrlEncoded
    @POST("user/about")
    Observable<HttpResult<List<AboutUsModel>>> user_about(@FieldMap Map<String, String> about);

    /**
     * 查询资信结果
     */
    @FormUrlEncoded
    @POST("server/query_credentials_result")
    Observable<HttpResult<List<CerQueryResultModel>>> query_credentials_result(@FieldMap Map<String, String> params);

    /**
     * 服务规则
     */

    @FormUrlEncoded
    @POST("server/rule")
    Observable<HttpResult<List<RuleModel>>> server_rule(@FieldMap Map<String, String> params);

    /**
     * 修改用户信息
     */

    @FormUrlEncoded
    @POST("user/update_user_info")
    Observable<HttpResult<List<Object>>> update_user_info(@FieldMap Map<String, String> params);

    /**
     * 忘记密码
     */

    @FormUrlEncoded
    @POST("user/forget_password")
    Observable<HttpResult<List<Object>>> forget_password(@FieldMap Map<String, String> params);

    /**
     * 发送验证码
     */
    @FormUrlEncoded
    @POST("common/send_code")
    Observable<HttpResult<List<Object>>> send_code(@FieldMap Map<String, String> params);


    /**
     * Not form-encoded: the given RequestBody is sent unchanged as the whole POST body, with its
     * own content type. The caller must therefore build it in the format the endpoint expects, for
     * example an OkHttp MultipartBody, whose content type carries the part boundary. Retrofit
     * rejects a null body. The reply is read like the form calls, as a List of UploadModel.
     */
    @POST("common/upload")
    Observable<HttpResult<List<UploadModel>>> upload(@Body RequestBody file);

    /**
     * Same contract as upload, posted to common/upload_video. The media type of the body comes
     * from the caller.
     */
    @POST("common/upload_video")
    Observable<HttpResult<List<UploadModel>>> upload_video(@Body RequestBody file);
}
