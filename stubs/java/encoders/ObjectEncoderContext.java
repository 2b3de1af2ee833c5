// Stands in for firebase-encoders' ObjectEncoderContext as R8 trimmed it in the copy that
// proto/encoder holds: the field writes its protobuf context implements.
package encoders;

import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

public interface ObjectEncoderContext {
    ObjectEncoderContext add(FieldDescriptor field, Object obj) throws IOException;

    ObjectEncoderContext add(FieldDescriptor field, boolean value) throws IOException;

    ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException;

    ObjectEncoderContext add(FieldDescriptor field, int value) throws IOException;
}
