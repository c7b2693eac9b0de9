package protobuf;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;

/**
 * Single shared instance; the class keeps no fields, so one object serves every caller.
 */
final public class ProtobufObjectEncoder implements ObjectEncoder {
    public static final ProtobufObjectEncoder INSTANCE = new ProtobufObjectEncoder();

    @Override
    public final void encode(Object value, Object context) {
        try {
            // Every path ends in a throw: no encoder is registered for value, and rethrow passes
            // the throwable on unchanged.
            throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it as a checked exception.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
