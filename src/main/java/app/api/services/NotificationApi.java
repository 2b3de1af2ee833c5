package app.api.services;

import com.evvitor.poultryexpert.models.requestModels.CommonRequestModel;
import com.evvitor.poultryexpert.models.requestModels.FetchRateListRequestModel;
import com.evvitor.poultryexpert.models.requestModels.GenerateAutoPayOrderResponseModel;
import com.evvitor.poultryexpert.models.requestModels.GenerateOTPRequestModel;
import com.evvitor.poultryexpert.models.requestModels.GenerateOrderRequestModel;
import com.evvitor.poultryexpert.models.requestModels.LoginRequestModel;
import com.evvitor.poultryexpert.models.requestModels.RegistrationRequestModel;
import com.evvitor.poultryexpert.models.requestModels.SendNotificationRequestModel;
import com.evvitor.poultryexpert.models.requestModels.UserBasedSubscriptionListRequestModel;
import com.evvitor.poultryexpert.models.requestModels.ValidateOTPRequestModel;
import com.evvitor.poultryexpert.models.requestModels.VerifyAutoPayPaymentRequestModel;
import com.evvitor.poultryexpert.models.requestModels.VerifyPaymentRequestModel;
import com.evvitor.poultryexpert.models.requestModels.VersionControlRequestModel;
import com.evvitor.poultryexpert.models.responseModels.CommonResponseModel;
import com.evvitor.poultryexpert.models.responseModels.GenerateOTPResponseModel;
import com.evvitor.poultryexpert.models.responseModels.GenerateOrderResponseModel;
import com.evvitor.poultryexpert.models.responseModels.GetStateTimeListResponseModel;
import com.evvitor.poultryexpert.models.responseModels.LoginResponseModel;
import com.evvitor.poultryexpert.models.responseModels.RateListResponseModel;
import com.evvitor.poultryexpert.models.responseModels.RegistrationResponseModel;
import com.evvitor.poultryexpert.models.responseModels.SendNotificationResponseModel;
import com.evvitor.poultryexpert.models.responseModels.UserBasedSubscriptionListResponseModel;
import com.evvitor.poultryexpert.models.responseModels.ValidateOTPResponseModel;
import com.evvitor.poultryexpert.models.responseModels.VerifyPaymentResponseModel;
import com.evvitor.poultryexpert.models.responseModels.VersionControlResponseModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The app server's REST API. Every call is a JSON POST relative to the base URL handed to
 * ApiClientFactory (each base URL is a hidden string resource):
 *
 * <pre>
 * method  path                    request model                          response model
 * POST    api/version             VersionControlRequestModel             VersionControlResponseModel
 * POST    api/otp/generate        GenerateOTPRequestModel                GenerateOTPResponseModel
 * POST    api/otp/validate        ValidateOTPRequestModel                ValidateOTPResponseModel
 * POST    api/login               LoginRequestModel | CommonRequestModel LoginResponseModel
 * POST    api/common              CommonRequestModel                     CommonResponseModel
 * POST    api/register            RegistrationRequestModel               RegistrationResponseModel
 * POST    api/rates               FetchRateListRequestModel              RateListResponseModel
 * POST    api/rates/timings       CommonRequestModel                     GetStateTimeListResponseModel
 * POST    api/subscriptions       UserBasedSubscriptionListRequestModel  UserBasedSubscriptionListResponseModel
 * POST    api/order               GenerateOrderRequestModel              GenerateOrderResponseModel
 * POST    api/order/autopay       GenerateOrderRequestModel              GenerateAutoPayOrderResponseModel
 * POST    api/payment/verify      VerifyPaymentRequestModel              VerifyPaymentResponseModel
 * POST    api/payment/verify/autopay VerifyAutoPayPaymentRequestModel    VerifyPaymentResponseModel
 * POST    api/notification/send   SendNotificationRequestModel           SendNotificationResponseModel
 *         (headers Authorization: "Bearer &lt;token&gt;", Content-Type)
 * POST    oauth2/token            {scope}                                {access_token, expires_in}
 * </pre>
 */
public interface NotificationApi {

    /**
     * Paths have no leading "/", so they are appended to the base URL's path; a leading "/" would
     * resolve from the host root instead.
     */
    @POST("api/version")
    Call<VersionControlResponseModel> checkVersion(@Body VersionControlRequestModel model);

    @POST("api/otp/generate")
    Call<GenerateOTPResponseModel> generateOtp(@Body GenerateOTPRequestModel model);

    @POST("api/otp/validate")
    Call<ValidateOTPResponseModel> validateOtp(@Body ValidateOTPRequestModel model);

    /**
     * Both login overloads post to the same path; Gson serializes whichever model is passed, so
     * the body shape depends on the overload chosen.
     */
    @POST("api/login")
    Call<LoginResponseModel> login(@Body LoginRequestModel model);

    // Silent re-login with the stored session (splash, after a payment)
    @POST("api/login")
    Call<LoginResponseModel> login(@Body CommonRequestModel model);

    /**
     * Used by ApiClient.commonApiCall and its two aliases.
     */
    @POST("api/common")
    Call<CommonResponseModel> commonRequest(@Body CommonRequestModel model);

    @POST("api/register")
    Call<RegistrationResponseModel> register(@Body RegistrationRequestModel model);

    @POST("api/rates")
    Call<RateListResponseModel> getRateList(@Body FetchRateListRequestModel model);

    /**
     * Takes the generic CommonRequestModel, not a dedicated request model.
     */
    @POST("api/rates/timings")
    Call<GetStateTimeListResponseModel> getStateTimings(@Body CommonRequestModel model);

    @POST("api/subscriptions")
    Call<UserBasedSubscriptionListResponseModel> getUserBasedSubscriptionList(@Body UserBasedSubscriptionListRequestModel model);

    @POST("api/order")
    Call<GenerateOrderResponseModel> placeOrder(@Body GenerateOrderRequestModel model);

    /**
     * Same request model as placeOrder but a different response model.
     */
    @POST("api/order/autopay")
    Call<GenerateAutoPayOrderResponseModel> placeAutoPayOrder(@Body GenerateOrderRequestModel model);

    @POST("api/payment/verify")
    Call<VerifyPaymentResponseModel> verifyPayment(@Body VerifyPaymentRequestModel model);

    /**
     * Shares its response model with verifyPayment, so both verify callbacks handle the same body
     * type.
     */
    @POST("api/payment/verify/autopay")
    Call<VerifyPaymentResponseModel> verifyAutoPayPayment(@Body VerifyAutoPayPaymentRequestModel model);

    /**
     * Both headers are passed per call; authorization must be the full "Bearer <token>" value, and
     * Retrofit omits a header whose value is null.
     */
    @POST("api/notification/send")
    Call<SendNotificationResponseModel> sendNotification(@Header("Authorization") String authorization,
                                                         @Header("Content-Type") String contentType,
                                                         @Body SendNotificationRequestModel model);

    // The push's access token from the sign-in service (NotificationUtils.getAccessToken)
    @POST("oauth2/token")
    Call<com.google.gson.JsonObject> getAccessToken(@Body com.google.gson.JsonObject request);
}
