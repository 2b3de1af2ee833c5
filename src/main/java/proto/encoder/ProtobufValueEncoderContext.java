/*
 * Lets a ValueEncoder write its object as a single string or boolean under the field that
 * ProtobufDataEncoderContext was encoding. That context sets fieldDescriptor and skipDefault and
 * clears wroteValue before each use.
 */
package proto.encoder;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import encoders.ValueEncoderContext;

import java.io.IOException;

public final class ProtobufValueEncoderContext implements ValueEncoderContext {

    public FieldDescriptor fieldDescriptor;
    /**
     * Guards against a second add within the same encode call. The second add throws
     * EncodingException.
     */
    public boolean wroteValue;
    public boolean skipDefault;
    public final ProtobufDataEncoderContext encoder;

    public ProtobufValueEncoderContext(ProtobufDataEncoderContext encoder) {
        this.wroteValue = false;
        this.skipDefault = false;
        this.encoder = encoder;
    }

    @Override
    public final ValueEncoderContext add(String value) throws IOException{
        if (this.wroteValue) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        } else {
            this.wroteValue = true;
            // Strings go through the CharSequence path, so with skipDefault set an empty string
            // writes nothing.
            encoder.encodeValue(this.fieldDescriptor, value, this.skipDefault);
            return this;
        }
    }

    @Override
    public final ValueEncoderContext add(boolean value) throws IOException{
        if (this.wroteValue) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        } else {
            this.wroteValue = true;
            // true becomes varint 1. false becomes 0 and is dropped when skipDefault is set.
            encoder.encodeTaggedInt(this.fieldDescriptor, value ? 1 : 0, this.skipDefault);
            return this;
        }
    }
}
