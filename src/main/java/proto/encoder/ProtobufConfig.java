/*
 * Runtime instance of the Protobuf annotation, carrying a field tag and always the DEFAULT int
 * encoding. It is attached to FieldDescriptors so ProtobufDataEncoderContext can read each field's
 * tag.
 */
package proto.encoder;

import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import java.lang.annotation.Annotation;

/** Implementation of {@link Protobuf} annotation */
public final class ProtobufConfig implements Protobuf {
    public final int tag;

    public ProtobufConfig(int tag) {
        this.tag = tag;
    }

    @Override
    public int tag() {
        return tag;
    }

    @Override
    public IntEncoding intEncoding() {
        return IntEncoding.DEFAULT;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        // Reporting Protobuf as the annotation type is what lets getProperty(Protobuf.class) find
        // this instance on a descriptor.
        return Protobuf.class;
    }

    @Override
    public boolean equals(Object that){
        if (this == that) {
            return true;
        } else if (!(that instanceof Protobuf)) {
            return false;
        } else {
            // Equal to any Protobuf annotation, not only this class, that has the same tag and the
            // DEFAULT encoding.
            return tag == ((Protobuf) that).tag() && IntEncoding.DEFAULT.equals(((Protobuf) that).intEncoding());
        }
    }

    @Override
    public int hashCode() {
        // Combines the tag and the encoding's hash with fixed constants. Equal tags always give
        // equal hashes, which keeps hashCode consistent with equals.
        return (0xde0d66 ^ tag) + (IntEncoding.DEFAULT.hashCode() ^ 0x79ad669e);
    }

    @Override
    public String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag="+tag+"intEncoding="+IntEncoding.DEFAULT+")";
    }
}
