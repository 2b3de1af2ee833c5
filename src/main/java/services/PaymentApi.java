package services;

import com.evvitor.poultryexpert.models.responseModels.NetBankingBankListResponseModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;

/**
 * Payment-gateway options API (base URL given by the caller):
 *
 * <pre>
 * method  path                  request                                   response model
 * GET     api/payment/options   headers X-VERIFY, X-MERCHANT-ID,          NetBankingBankListResponseModel
 *                               Content-Type (no body)
 * </pre>
 */
public interface PaymentApi {

    /**
     * The path is relative, so it is resolved against the caller's base URL. A null argument
     * leaves its header out of the request.
     */
    @GET("api/payment/options")
    Call<NetBankingBankListResponseModel> getPaymentOptions(@Header("X-VERIFY") String checksum,
                                                            @Header("X-MERCHANT-ID") String merchantId,
                                                            @Header("Content-Type") String contentType);
}
