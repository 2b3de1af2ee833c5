/*
 * Encodes one Map.Entry as a small message with the key as field 1 and the value as field 2.
 * ProtobufDataEncoderContext uses this to write each entry of a Map-valued field as its own nested
 * message.
 */
package proto.encoder;

import com.google.firebase.encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements ObjectEncoder {

    @Override
    public final void encode(Object obj, Object dataEncoderContext) throws IOException {
        Map.Entry entry = (Map.Entry)obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)dataEncoderContext;
        objectEncoderContext.add(ProtobufDataEncoderContext.KEY_DESCRIPTOR, entry.getKey());
        objectEncoderContext.add(ProtobufDataEncoderContext.VALUE_DESCRIPTOR, entry.getValue());
    }
}
