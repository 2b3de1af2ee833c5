// Stand-in for a PhonePe Intent SDK internal type (the SDK is not served on Maven Central),
// under the name the decompiled code imports: the response of the SDK's config call ({code, data}).
package model;

public class ApiResponse extends JsonModel {
}
