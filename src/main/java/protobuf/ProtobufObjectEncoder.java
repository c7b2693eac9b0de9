package protobuf;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.ProtobufEncoder;

/**
 * Single shared instance; the class keeps no fields, so one object serves every caller.
 */
final public class ProtobufObjectEncoder implements ObjectEncoder {
    public static final ProtobufObjectEncoder INSTANCE = new ProtobufObjectEncoder();

    @Override
    public final void encode(Object o, Object o2) {
        try {
            // Every path ends in a throw: the throw after this call fires when it returns
            // normally, and rethrow passes any throwable on unchanged.
            ProtobufEncoder.Builder.a(o, (ObjectEncoderContext) o2);
            throw null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it as a checked exception.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
