// Stand-in for an R8-renamed marker interface of the PhonePe Intent SDK (the SDK is not served on
// Maven Central) that phonepe/PhonePeSdkHelper implements; it has no members.
package common;

public interface Component {
}
