/*
 * Writes objects in the protobuf wire format onto the current output stream. encodeValue
 * dispatches on the value's runtime type to a tagged varint, a fixed 32- or 64-bit field, or a
 * length-delimited record. Other objects go to a registered ObjectEncoder, a ValueEncoder through
 * the shared valueContext, or the fallback encoder. Nested messages go through encodeNested, which
 * encodes once against a CountingOutputStream to learn the length and again to write it. Field
 * tags come from the ProtobufConfig on each FieldDescriptor.
 */
package proto.encoder;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;

import com.google.firebase.encoders.proto.ProtoEnum;
import com.google.firebase.encoders.proto.Protobuf;


import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class ProtobufDataEncoderContext implements ObjectEncoderContext{

    public static final Charset UTF_8 = Charset.forName("UTF-8");
    /**
     * Tags 1 and 2 are the key and value fields that MapEntryEncoder writes for each map entry.
     */
    public static final FieldDescriptor KEY_DESCRIPTOR = FieldDescriptor.builder("key").withProperty(new ProtobufConfig(1)).build();
    public static final FieldDescriptor VALUE_DESCRIPTOR = FieldDescriptor.builder("value").withProperty(new ProtobufConfig(2)).build();
    public static final MapEntryEncoder MAP_ENCODER = new MapEntryEncoder();

    /**
     * Not final: encodeNested points it at a counting stream for the measuring pass and restores
     * it afterwards.
     */
    public OutputStream out;
    /**
     * Lookups are by exact runtime class, so a subclass of a registered type is not matched.
     */
    public final HashMap objectEncoders;
    public final HashMap valueEncoders;
    public final ThrowingEncoder fallbackEncoder;
    /**
     * One shared context, reset by encodeValue before every ValueEncoder call.
     */
    public final ProtobufValueEncoderContext valueContext = new ProtobufValueEncoderContext(this);

    public ProtobufDataEncoderContext(ByteArrayOutputStream outputStream, HashMap objectEncoders, HashMap valueEncoders, ThrowingEncoder fallbackEncoder) {
        this.out = outputStream;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /**
     * The descriptor's Protobuf property must be a ProtobufConfig. Any other Protobuf
     * implementation fails the cast, and a missing one throws EncodingException.
     */
    public static int fieldTag(FieldDescriptor descriptor) {
        Protobuf protoConfig = (Protobuf) descriptor.getProperty(Protobuf.class);
        if (protoConfig != null) {
            return ((ProtobufConfig) protoConfig).tag;
        } else {
            throw new EncodingException("Field has no @Protobuf config");
        }
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, Object obj) throws IOException{
        encodeValue(field, obj, true);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor descriptor, boolean value) throws IOException{
        // false is 0 and is therefore skipped. true is written as the field key followed by varint
        // 1.
        encodeTaggedInt(descriptor, value?1:0, true);
        return this;
    }

    /**
     * Writes a varint field (wire type 0): the key tag<<3, then the value. For example, tag 3 and
     * value 5 give bytes 0x18 0x05. With skipDefault set, a 0 writes nothing.
     */
    public final void encodeTaggedInt(FieldDescriptor descriptor, int value, boolean skipDefault) throws IOException {
        if(skipDefault && value == 0){return;}

        Protobuf protoConfig = (Protobuf) descriptor.getProperty(Protobuf.class);
        if (protoConfig == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        writeVarint32((((ProtobufConfig) protoConfig).tag << 3));
        writeVarint32(value);
    }

    /**
     * A null value is always dropped. With skipDefault set, empty strings, zero numbers, false and
     * empty byte arrays are dropped too.
     */
    public final void encodeValue(FieldDescriptor descriptor, Object obj, boolean skipDefault) throws IOException {
        if(obj == null)
        {
            return;
        }
        else if(obj instanceof CharSequence)
        {
            CharSequence charSequence = (CharSequence)obj;
            // For example, tag 2 and "hi" write key (2<<3)|2 = 18, then length 2, then the UTF-8
            // bytes. The length counts bytes, not characters.
            if(skipDefault && charSequence.length() == 0){return;}
            writeVarint32((fieldTag(descriptor) << 3) | 2);
            byte[] bytes = charSequence.toString().getBytes(UTF_8);
            writeVarint32(bytes.length);
            out.write(bytes);
            return;
        }
        else if(obj instanceof Collection)
        {
            // Each element becomes its own record under the same tag. skipDefault is off, so zeros
            // and empty strings inside a collection are kept.
            for (Object element : (Collection)obj) {
                encodeValue(descriptor, element, false);
            }
            return;
        }
        else if(obj instanceof Map) {
            // Each entry becomes a nested message under the map's tag and is written even when it
            // is empty.
            for (Object o : ((Map) obj).entrySet()) {
                Map.Entry ent = (Map.Entry) o;
                encodeNested(MAP_ENCODER, descriptor, ent, false);
            }
            return;
        }
        else if(obj instanceof Double)
        {
            double val = (Double)obj;
            if(!skipDefault || val != 0){
                writeVarint32((fieldTag(descriptor) << 3) | 1);
                out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(val).array());
            }
            return;
        }
        else if(obj instanceof Float)
        {
            float val = (Float)obj;
            if(!skipDefault || val != 0){
                writeVarint32((fieldTag(descriptor) << 3) | 5);
                out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(val).array());
            }
            return;
        }
        else if(obj instanceof Number)
        {
            // Other Number types are written through longValue as a 64-bit varint.
            long val = ((Number)obj).longValue();
            if(!skipDefault || val != 0){
                Protobuf protoConfig = (Protobuf) descriptor.getProperty(Protobuf.class);
                if (protoConfig == null) {
                    throw new EncodingException("Field has no @Protobuf config");
                }
                writeVarint32((((ProtobufConfig) protoConfig).tag << 3));
                writeVarint64(val);
            }
            return;
        }
        else if(obj instanceof Boolean){
            encodeTaggedInt(descriptor, ((Boolean)obj).booleanValue() ? 1 : 0, skipDefault);
            return;
        }
        else if(obj instanceof byte[])
        {
            byte[] bytes = (byte[])obj;
            if(skipDefault && bytes.length == 0){return;}
            writeVarint32((fieldTag(descriptor) << 3) | 2);
            writeVarint32(bytes.length);
            out.write(bytes);
            return;
        }

        // Registered ObjectEncoders are tried before ValueEncoders, and both before the enum
        // cases, so a registered encoder takes precedence over the enum handling.
        ObjectEncoder objectEncoder = (ObjectEncoder)objectEncoders.get(obj.getClass());
        if(objectEncoder != null)
        {
            encodeNested(objectEncoder, descriptor, obj, skipDefault);
            return;
        }

        ValueEncoder valueEncoder = (ValueEncoder)valueEncoders.get(obj.getClass());
        if(valueEncoder != null)
        {
            ProtobufValueEncoderContext valueEncoderContext = valueContext;
            // Clearing wroteValue lets the ValueEncoder add exactly one value. The descriptor and
            // skipDefault reach it through the context.
            valueEncoderContext.wroteValue = false;
            valueEncoderContext.fieldDescriptor = descriptor;
            valueEncoderContext.skipDefault = skipDefault;
            valueEncoder.encode(obj, valueEncoderContext);
            return;
        }
        else if(obj instanceof ProtoEnum)
        {
            // Enum numbers and ordinals always skip 0, whatever skipDefault the caller passed.
            encodeTaggedInt(descriptor, ((ProtoEnum)obj).getNumber(), true);
            return;
        }
        else if(obj instanceof Enum)
        {
            encodeTaggedInt(descriptor, ((Enum)obj).ordinal(), true);
            return;
        }
        // Anything not matched above goes to fallbackEncoder.
        encodeNested(fallbackEncoder, descriptor, obj, skipDefault);
    }


    @Override
    public final ObjectEncoderContext add(FieldDescriptor descriptor, long value) throws IOException {
        // A long 0 is always skipped. A nonzero value is written as key tag<<3 followed by a
        // 64-bit varint.
        if(value == 0){return this;}

        Protobuf protoConfig = (Protobuf) descriptor.getProperty(Protobuf.class);
        if (protoConfig == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        writeVarint32((((ProtobufConfig) protoConfig).tag << 3));
        writeVarint64(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor descriptor, int num) throws IOException {
        encodeTaggedInt(descriptor, num, true);
        return this;
    }

    public final void encodeNested(ObjectEncoder objectEncoder, FieldDescriptor descriptor, Object obj, boolean skipDefault) throws IOException {
        long length;
        // First pass: encode into a CountingOutputStream to learn the length that the length
        // prefix needs.
        try(CountingOutputStream countingOutputStream = new CountingOutputStream()){
            OutputStream actualOut = out;
            out = countingOutputStream;
            try {
                objectEncoder.encode(obj, this);
            }
            finally {
                // Restored in finally, so an exception while measuring does not leave out pointing
                // at the counter.
                out = actualOut;
            }
            length = countingOutputStream.count;
        }

        // With skipDefault set, a nested message with no bytes writes nothing at all, not even its
        // key.
        if(skipDefault && length == 0){return;}

        writeVarint32((fieldTag(descriptor) << 3) | 2);
        writeVarint64(length);
        // Second pass writes the real bytes. The encoder must produce the same output both times,
        // or the length prefix will not match. Each nesting level repeats its subtree's work, so
        // at depth d the innermost message is encoded 2^d times.
        objectEncoder.encode(obj, this);
    }

    /**
     * Little-endian base-128: each byte carries 7 low bits, with the high bit set while more bytes
     * follow. For example, 300 gives 0xAC 0x02. The unsigned shift ends the loop for a negative
     * int after five bytes.
     */
    public final void writeVarint32(int value) throws IOException{
        while ((value & ~0x7f) != 0) {
            out.write((value & 0x7f) | 0x80);
            value >>>= 7;
        }
        out.write((value & 0x7f));
    }

    /**
     * Same scheme for longs. A negative value always takes ten bytes.
     */
    public final void writeVarint64(long value) throws IOException{
        while ((value & ~0x7fL) != 0) {
            out.write(((int) value & 0x7f) | 0x80);
            value >>>= 7;
        }
        out.write((int) value & 0x7f);
    }
}
