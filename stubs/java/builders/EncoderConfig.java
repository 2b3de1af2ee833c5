// Stands in for firebase-encoders' EncoderConfig as R8 trimmed it in the copy that
// proto/encoder/ProtobufEncoderEngine holds: its builder registers no encoders, so no members remain.
package builders;

public interface EncoderConfig<T extends EncoderConfig<T>> {
}
