/*
 * Entry point for encoding one object. encode builds a fresh ProtobufDataEncoderContext over the
 * given stream with the engine's encoder maps and fallback encoder. It then runs the ObjectEncoder
 * registered for the object's exact class. The top-level message is written as bare fields, with
 * no tag or length around it.
 */
package proto.encoder;

import builders.EncoderConfig;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;

public final class ProtobufEncoderEngine {

    public final HashMap objectEncoders;
    public final HashMap valueEncoders;
    public final ThrowingEncoder fallbackEncoder;

    public ProtobufEncoderEngine(HashMap objectEncoders, HashMap valueEncoders, ThrowingEncoder fallbackEncoder) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    public static final class Builder implements EncoderConfig<Builder> {
        public static final ThrowingEncoder DEFAULT = new ThrowingEncoder();
    }

    public final void encode(Object obj, ByteArrayOutputStream byteArrayOutputStream) throws IOException {
        ProtobufDataEncoderContext dataEncoderContext
                = new ProtobufDataEncoderContext(byteArrayOutputStream, objectEncoders, valueEncoders, fallbackEncoder);

        // A null object writes nothing.
        if(obj == null)
        {
            return;
        }
        ObjectEncoder objectEncoder = (ObjectEncoder)objectEncoders.get(obj.getClass());
        // Unlike nested fields, the top level has no fallback: an unregistered class throws
        // EncodingException.
        if (objectEncoder == null) {
            throw new EncodingException("No encoder for " + obj.getClass());
        } else {
            objectEncoder.encode(obj, dataEncoderContext);
        }
    }
}
