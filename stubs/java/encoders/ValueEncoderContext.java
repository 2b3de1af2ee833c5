// Stands in for firebase-encoders' ValueEncoderContext as R8 trimmed it in the copy that
// proto/encoder holds: the value writes its protobuf context implements.
package encoders;

import java.io.IOException;

public interface ValueEncoderContext {
    ValueEncoderContext add(String value) throws IOException;

    ValueEncoderContext add(boolean value) throws IOException;
}
