/*
 * Encodes and decodes the chat protocol's messages from tables. Each message class lists its
 * fields as (number, kind, name) in a FIELDS array and keeps its values in a parallel Object
 * array, while sizing, writing, printing and parsing live once in the shared Pb base, PbBuilder
 * and the static parse functions. A builder fills the array by index through set or add, and build
 * copies it into a new message through the default instance's create. parse fills a fresh array
 * from a CodedInputStream and calls create the same way. The array index, not the field number,
 * therefore links a getter, a setter and its FIELDS entry. Nested and repeated message fields name
 * their type by a Supplier of its default instance, which parse uses to recurse.
 */
package com.dalrevex.im.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.TextFormat;
import com.google.protobuf.WireFormat;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

/**
 * The chat socket's protocol messages, in protobuf wire format (proto3 rules: a field at its
 * default value is not written, unknown fields are skipped when parsing, frames on the socket are
 * varint-length-prefixed Msg envelopes). Each message class follows the generated API (getters,
 * newBuilder, Builder setters that reject null, parseFrom, toByteString); the schema, as a .proto:
 * <pre>
 *   syntax = "proto3";
 *   message Msg {
 *     int32 messageId = 1;
 *     bytes payload = 2;
 *   }
 *   message LoginClt {
 *     string userId = 1;
 *     string token = 2;
 *     int32 clientType = 3;
 *     int32 appStatus = 4;
 *   }
 *   message LoginSvr {
 *     bool success = 1;
 *     int32 code = 2;
 *     string message = 3;
 *   }
 *   message SendClt {
 *     string localId = 1;
 *     int64 localSendTime = 2;
 *     string conversationId = 3;
 *     int32 conversationType = 4;
 *     int32 messageType = 5;
 *     bytes messageBody = 6;
 *     string otherId = 7;
 *     string otherRole = 8;
 *     string myselfRole = 9;
 *     string groupId = 10;
 *     string chatRoomId = 11;
 *     string custSvcTeamId = 12;
 *   }
 *   message SendSvr {
 *     string localId = 1;
 *     string messageId = 2;
 *     int64 sendTime = 3;
 *     bool success = 4;
 *     int32 conversationType = 5;
 *     string conversationId = 6;
 *     int32 code = 7;
 *     string message = 8;
 *   }
 *   message ReceiveSvr {
 *     string localId = 1;
 *     string messageId = 2;
 *     int32 conversationType = 3;
 *     int64 sequenceId = 4;
 *     string conversationId = 5;
 *     int32 messageType = 6;
 *     int64 sendTime = 7;
 *     string nick = 8;
 *     string avatar = 9;
 *     string otherId = 10;
 *     string otherRole = 11;
 *     string myselfRole = 12;
 *     string myselfId = 13;
 *     string groupId = 14;
 *     string custSvcTeamId = 15;
 *     int64 localSendTime = 16;
 *     bytes messageBody = 17;
 *   }
 *   message ReceiveClt {
 *     string messageId = 1;
 *     string conversationId = 2;
 *     int64 sequenceId = 3;
 *     string localId = 4;
 *   }
 *   message GetConversationClt {
 *     string conversationId = 1;
 *   }
 *   message GetConversationSvr {
 *     string conversationId = 1;
 *     string myselfId = 2;
 *     string myselfRole = 3;
 *     string otherId = 4;
 *     string otherRole = 5;
 *     int32 unread = 6;
 *     bool friendship = 7;
 *     string custSvcTeamId = 8;
 *     int32 conversationType = 9;
 *     int32 read = 10;
 *     bool top = 11;
 *     string nick = 12;
 *     string avatar = 13;
 *     string updated = 14;
 *     int64 lastSequenceId = 15;
 *     int64 readSequenceId = 16;
 *     int64 sortTime = 17;
 *     ReceiveSvr lastMessage = 18;
 *   }
 *   message LookOverMessageClt {
 *     string myselfRole = 1;
 *     string conversationId = 2;
 *     string lastSequenceId = 3;
 *   }
 *   message LookOverMessageSvr {
 *     string conversationId = 1;
 *   }
 *   message DeleteConversationSvr {
 *     string conversationId = 1;
 *   }
 *   message TopConversationSvr {
 *     string conversationId = 1;
 *     bool top = 2;
 *     int64 sortTime = 3;
 *   }
 *   message EnableConversationSvr {
 *     string conversationId = 1;
 *     bool enable = 2;
 *   }
 *   message JoinChatRoomClt {
 *     string chatroomId = 1;
 *     string localId = 2;
 *   }
 *   message JoinChatRoomSvr {
 *     string chatroomId = 1;
 *   }
 *   message leaveChatRoomClt {
 *     string chatroomId = 1;
 *     string localId = 2;
 *   }
 *   message leaveChatRoomSvr {
 *     string chatroomId = 1;
 *   }
 *   message PbTextMessage {
 *     string text = 1;
 *   }
 *   message PbImageInfo {
 *     string url = 1;
 *   }
 *   message PbImageMessage {
 *     repeated PbImageInfo imageArry = 1;
 *   }
 *   message PbRecordMessage {
 *     string title = 1;
 *     repeated string ids = 2;
 *     repeated string records = 3;
 *   }
 * </pre>
 */
public final class MessageProtobuf {
    /**
     * The class holds only static members; the private constructor keeps it from being
     * instantiated.
     */
    private MessageProtobuf() {
    }

    /**
     * Field kinds: getSerializedSize, writeTo and parse branch on these, and Field.wireType maps
     * INT32, INT64 and BOOL to varint and every other kind to length-delimited.
     */
    private static final int STRING = 0;
    private static final int INT32 = 1;
    private static final int INT64 = 2;
    private static final int BOOL = 3;
    private static final int BYTES = 4;
    private static final int MESSAGE = 5;
    /**
     * For the two repeated kinds the value slot holds a List, of Strings for REPEATED_STRING and
     * of Pb instances of the Field's type for REPEATED_MESSAGE.
     */
    private static final int REPEATED_STRING = 6;
    private static final int REPEATED_MESSAGE = 7;

    /** One field of a message: number, kind, name, and for message fields the type's default instance. */
    static final class Field {
        /**
         * This is the number on the wire, which is separate from the index the field has in its
         * FIELDS array; getters and setters use the index.
         */
        final int number;
        final int kind;
        /**
         * Read only by print, for the text form.
         */
        final String name;
        /**
         * Set only on MESSAGE and REPEATED_MESSAGE fields, where message() and parseNested call it
         * for the nested type's default instance; it is null on the rest, where nothing reads it.
         */
        final Supplier<? extends Pb<?>> type;

        Field(int number, int kind, String name, Supplier<? extends Pb<?>> type) {
            this.number = number;
            this.kind = kind;
            this.name = name;
            this.type = type;
        }

        /**
         * This is the wire type parse expects for the field. For example, field 1 of kind INT32
         * gives tag (1 << 3) | 0 = 8, and field 2 of kind BYTES gives (2 << 3) | 2 = 18. Strings,
         * bytes, nested messages and each element of a repeated field all use length-delimited.
         */
        int wireType() {
            switch (kind) {
                case INT32:
                case INT64:
                case BOOL:
                    return WireFormat.WIRETYPE_VARINT;
                default:
                    return WireFormat.WIRETYPE_LENGTH_DELIMITED;
            }
        }
    }

    /**
     * Shorthand used by every FIELDS table below.
     */
    static Field field(int number, int kind, String name, Supplier<? extends Pb<?>> type) {
        return new Field(number, kind, name, type);
    }

    /** A message: its field values in schema order (null: not set), unchangeable once built. */
    public abstract static class Pb<M extends Pb<M>> {
        /**
         * Slot i holds the value for fields()[i], boxed as its kind's Java type (String, Integer,
         * Long, Boolean, ByteString, Pb or List). Null means unset and reads back as the kind's
         * default.
         */
        final Object[] values;
        /**
         * Holds the cached result of getSerializedSize, which is -1 until first computed. The
         * cache relies on the slots not changing after construction: build hands over a cloned
         * array, parse a local one, and both wrap lists as unmodifiable.
         */
        private int memoizedSize = -1;

        Pb(Object[] values) {
            this.values = values;
        }

        /**
         * Each concrete class returns its static FIELDS table, which all its instances and
         * builders share.
         */
        abstract Field[] fields();

        /**
         * Wraps a filled value array in a new instance of the concrete class; build and parse call
         * it on the default instance, which serves as the prototype.
         */
        abstract M create(Object[] values);

        /**
         * The getter helpers map an unset slot to the proto3 default of its kind, so a scalar
         * getter never returns null: "" here, 0 for int32 and int64, false for bool and
         * ByteString.EMPTY for bytes.
         */
        String str(int i) {
            return values[i] == null ? "" : (String) values[i];
        }

        int int32(int i) {
            return values[i] == null ? 0 : (Integer) values[i];
        }

        long int64(int i) {
            return values[i] == null ? 0L : (Long) values[i];
        }

        /**
         * Unboxes only when the slot is set, because a null slot short-circuits to false first.
         */
        boolean bool(int i) {
            return values[i] != null && (Boolean) values[i];
        }

        ByteString bytes(int i) {
            return values[i] == null ? ByteString.EMPTY : (ByteString) values[i];
        }

        /**
         * An unset nested message reads as the type's default instance from the Field's Supplier,
         * not null. For example, getLastMessage on a conversation without one returns
         * ReceiveSvr.getDefaultInstance(), whose getters all return defaults.
         */
        @SuppressWarnings("unchecked")
        <T> T message(int i) {
            return (T) (values[i] != null ? values[i] : fields()[i].type.get());
        }

        /**
         * An unset repeated field reads as an immutable empty list; a set one returns the stored
         * list, which build or parse has already made unmodifiable.
         */
        @SuppressWarnings("unchecked")
        <T> List<T> list(int i) {
            return values[i] == null ? Collections.<T>emptyList() : (List<T>) values[i];
        }

        /**
         * Sums what writeTo will emit, using the same skip rules field by field, so toByteArray
         * can allocate an exact array. The two switches must stay in step: if they disagree,
         * toByteArray fails with an out-of-space error or with checkNoSpaceLeft.
         */
        public int getSerializedSize() {
            // The test is >= rather than > because an empty message has a legitimate cached size
            // of 0.
            if (memoizedSize >= 0) {
                return memoizedSize;
            }
            int size = 0;
            Field[] fields = fields();
            for (int i = 0; i < fields.length; i++) {
                Object v = values[i];
                // Unset slots add nothing.
                if (v == null) {
                    continue;
                }
                int n = fields[i].number;
                switch (fields[i].kind) {
                    // Scalars at their default value are not counted, even when set explicitly: an
                    // empty string, a zero number, false and empty bytes all cost 0 bytes.
                    case STRING:
                        if (!((String) v).isEmpty()) {
                            size += CodedOutputStream.computeStringSize(n, (String) v);
                        }
                        break;
                    case INT32:
                        // A negative int32 costs ten varint bytes, because computeInt32Size
                        // sign-extends it to 64 bits. For example, field 3 set to -1 costs 1 + 10
                        // = 11 bytes.
                        if ((Integer) v != 0) {
                            size += CodedOutputStream.computeInt32Size(n, (Integer) v);
                        }
                        break;
                    case INT64:
                        // For example, field 3 set to 300L costs one tag byte plus two varint
                        // bytes (300 encodes as 0xAC 0x02), 3 bytes in all.
                        if ((Long) v != 0L) {
                            size += CodedOutputStream.computeInt64Size(n, (Long) v);
                        }
                        break;
                    case BOOL:
                        // Only true is counted, as a tag plus one byte; field 4 set to true costs
                        // 2 bytes.
                        if ((Boolean) v) {
                            size += CodedOutputStream.computeBoolSize(n, true);
                        }
                        break;
                    case BYTES:
                        if (!((ByteString) v).isEmpty()) {
                            size += CodedOutputStream.computeBytesSize(n, (ByteString) v);
                        }
                        break;
                    // A set nested message is counted even when it is itself empty, as tag, length
                    // varint and body. For example, an empty ReceiveSvr in field 18 costs 2 (the
                    // tag (18 << 3) | 2 = 146 needs two varint bytes) + 1 + 0 = 3 bytes. Its own
                    // size is cached, so calling getSerializedSize twice walks it once.
                    case MESSAGE:
                        size += CodedOutputStream.computeTagSize(n)
                                + CodedOutputStream.computeUInt32SizeNoTag(((Pb<?>) v).getSerializedSize())
                                + ((Pb<?>) v).getSerializedSize();
                        break;
                    case REPEATED_STRING:
                        // Every element counts, empty strings included, so the list length
                        // survives a round trip; an empty list adds nothing.
                        for (Object s : (List<?>) v) {
                            size += CodedOutputStream.computeStringSize(n, (String) s);
                        }
                        break;
                    case REPEATED_MESSAGE:
                        // Each element costs its own tag, length and body, the same as a single
                        // nested message.
                        for (Object m : (List<?>) v) {
                            size += CodedOutputStream.computeTagSize(n)
                                    + CodedOutputStream.computeUInt32SizeNoTag(((Pb<?>) m).getSerializedSize())
                                    + ((Pb<?>) m).getSerializedSize();
                        }
                        break;
                }
            }
            // Caches the total for later calls, including the length prefix a parent message
            // writes before this one.
            memoizedSize = size;
            return size;
        }

        /**
         * Emits the set fields in FIELDS order, with the same default-skipping rules as
         * getSerializedSize. The table order is therefore the byte order on the wire, though parse
         * accepts fields in any order.
         */
        public void writeTo(CodedOutputStream out) throws IOException {
            Field[] fields = fields();
            for (int i = 0; i < fields.length; i++) {
                Object v = values[i];
                if (v == null) {
                    continue;
                }
                int n = fields[i].number;
                switch (fields[i].kind) {
                    case STRING:
                        // Skips "" here and the other defaults in the cases below, which keeps the
                        // output in line with the size computed above.
                        if (!((String) v).isEmpty()) {
                            out.writeString(n, (String) v);
                        }
                        break;
                    case INT32:
                        if ((Integer) v != 0) {
                            out.writeInt32(n, (Integer) v);
                        }
                        break;
                    case INT64:
                        if ((Long) v != 0L) {
                            out.writeInt64(n, (Long) v);
                        }
                        break;
                    case BOOL:
                        if ((Boolean) v) {
                            out.writeBool(n, true);
                        }
                        break;
                    case BYTES:
                        if (!((ByteString) v).isEmpty()) {
                            out.writeBytes(n, (ByteString) v);
                        }
                        break;
                    case MESSAGE:
                        // Nested messages go out through writeMessage as tag, length prefix and
                        // body.
                        writeMessage(out, n, (Pb<?>) v);
                        break;
                    case REPEATED_STRING:
                        // Repeated strings are written one tag per element, in list order, with no
                        // packing (strings cannot be packed).
                        for (Object s : (List<?>) v) {
                            out.writeString(n, (String) s);
                        }
                        break;
                    case REPEATED_MESSAGE:
                        for (Object m : (List<?>) v) {
                            writeMessage(out, n, (Pb<?>) m);
                        }
                        break;
                }
            }
        }

        /**
         * The length prefix comes from getSerializedSize before the body is written, so the nested
         * size is computed and cached ahead of the recursive writeTo.
         */
        private static void writeMessage(CodedOutputStream out, int number, Pb<?> m) throws IOException {
            out.writeTag(number, WireFormat.WIRETYPE_LENGTH_DELIMITED);
            out.writeUInt32NoTag(m.getSerializedSize());
            m.writeTo(out);
        }

        public byte[] toByteArray() {
            // Allocates exactly getSerializedSize bytes and writes into them. An array-backed
            // CodedOutputStream does no real I/O, so an IOException here means the size and the
            // writer disagree, and it is rethrown unchecked.
            byte[] result = new byte[getSerializedSize()];
            CodedOutputStream out = CodedOutputStream.newInstance(result);
            try {
                writeTo(out);
            } catch (IOException e) {
                throw new IllegalStateException("writing to a byte array threw an IOException", e);
            }
            // Throws IllegalStateException if fewer bytes were written than were sized, which
            // covers the other half of the size/write agreement.
            out.checkNoSpaceLeft();
            return result;
        }

        public ByteString toByteString() {
            // Copies the array into an immutable ByteString, the form that bytes fields such as
            // Msg.payload and messageBody take.
            return ByteString.copyFrom(toByteArray());
        }

        /** Writes the message's size as a varint, then the message. */
        public void writeDelimitedTo(OutputStream output) throws IOException {
            // For example, a Msg of 7 bytes goes out as the varint 7 (one byte) followed by the 7
            // bytes, 8 in all. The buffer is sized to the whole frame but capped at 4096 bytes, so
            // a larger frame passes through it in pieces.
            int size = getSerializedSize();
            CodedOutputStream out = CodedOutputStream.newInstance(output,
                    Math.min(CodedOutputStream.computeUInt32SizeNoTag(size) + size, 4096));
            out.writeUInt32NoTag(size);
            writeTo(out);
            // The flush is required: CodedOutputStream holds bytes in its own buffer until then,
            // so without it a frame smaller than that buffer would not reach output.
            out.flush();
        }

        /** The fields that are set, in protobuf text format. */
        @Override
        public String toString() {
            // Unlike writeTo, print skips only null slots, so a field set explicitly to "" or 0 is
            // shown even though it is not written. For example, a LoginSvr with success true and
            // code 2 prints the lines success: true and code: 2.
            StringBuilder sb = new StringBuilder();
            print(sb, "");
            return sb.toString();
        }

        private void print(StringBuilder sb, String indent) {
            Field[] fields = fields();
            for (int i = 0; i < fields.length; i++) {
                Object v = values[i];
                if (v == null) {
                    continue;
                }
                // A single value is wrapped in a one-element list so scalar and repeated fields
                // share one loop; a repeated field prints one line per element under the same
                // name.
                List<?> items = v instanceof List ? (List<?>) v : Collections.singletonList(v);
                for (Object item : items) {
                    // A nested message prints as name { ... }, with its lines indented two more
                    // spaces per level.
                    if (item instanceof Pb) {
                        sb.append(indent).append(fields[i].name).append(" {\n");
                        ((Pb<?>) item).print(sb, indent + "  ");
                        sb.append(indent).append("}\n");
                    } else if (item instanceof String) {
                        // Strings are escaped from their UTF-8 bytes by TextFormat.escapeBytes, so
                        // quotes, backslashes and bytes outside printable ASCII come out as escape
                        // sequences.
                        sb.append(indent).append(fields[i].name).append(": \"")
                                .append(TextFormat.escapeBytes(ByteString.copyFromUtf8((String) item))).append("\"\n");
                    } else if (item instanceof ByteString) {
                        sb.append(indent).append(fields[i].name).append(": \"")
                                .append(TextFormat.escapeBytes((ByteString) item)).append("\"\n");
                    } else {
                        // Integers, longs and booleans print through their toString, for example
                        // code: 2.
                        sb.append(indent).append(fields[i].name).append(": ").append(item).append("\n");
                    }
                }
            }
        }
    }

    /** Collects field values for a message; build() copies them into an unchangeable message. */
    public abstract static class PbBuilder<M extends Pb<M>, B extends PbBuilder<M, B>> {
        /**
         * The default instance of the message being built: its fields() sizes the slot array, and
         * its create makes the result.
         */
        private final M prototype;
        private final Object[] values;

        PbBuilder(M prototype) {
            this.prototype = prototype;
            // Starts with one null (unset) slot per FIELDS entry.
            this.values = new Object[prototype.fields().length];
        }

        @SuppressWarnings("unchecked")
        B set(int i, Object value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // A default value such as "" or 0 is stored like any other but left off the wire
            // later. Setting a slot again replaces the earlier value, and the builder has no way
            // to return a slot to unset.
            values[i] = value;
            return (B) this;
        }

        @SuppressWarnings("unchecked")
        B add(int i, Object value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Appends one element, creating the list on first use; this list stays mutable inside
            // the builder until build copies it.
            List<Object> list = (List<Object>) values[i];
            if (list == null) {
                list = new ArrayList<>();
                values[i] = list;
            }
            list.add(value);
            return (B) this;
        }

        public M build() {
            // Each call returns an independent message: the slot array is cloned and every list is
            // copied and wrapped unmodifiable. Adding to the builder afterwards does not change
            // earlier results, and the builder can be built again.
            Object[] copy = values.clone();
            for (int i = 0; i < copy.length; i++) {
                if (copy[i] instanceof List) {
                    copy[i] = Collections.unmodifiableList(new ArrayList<>((List<?>) copy[i]));
                }
            }
            return prototype.create(copy);
        }
    }

    /**
     * Reads fields in any order until readTag returns 0 at the end of input. A field that appears
     * more than once keeps its last value if it is a scalar or a nested message, and gathers every
     * occurrence if it is repeated.
     */
    static <M extends Pb<M>> M parse(M prototype, CodedInputStream in) throws InvalidProtocolBufferException {
        Field[] fields = prototype.fields();
        Object[] values = new Object[fields.length];
        try {
            while (true) {
                int tag = in.readTag();
                if (tag == 0) {
                    break;
                }
                int index = -1;
                int number = WireFormat.getTagFieldNumber(tag);
                // Finds the field number by a linear search of FIELDS; no table here has more than
                // 18 entries.
                for (int i = 0; i < fields.length; i++) {
                    if (fields[i].number == number) {
                        index = i;
                        break;
                    }
                }
                // An unknown number, or a known number with an unexpected wire type, is skipped
                // rather than stored, so input carrying fields this table lacks still parses.
                // skipField returns false for an end-group tag, which ends the message.
                if (index < 0 || WireFormat.getTagWireType(tag) != fields[index].wireType()) {
                    if (!in.skipField(tag)) {
                        break;
                    }
                    continue;
                }
                Field f = fields[index];
                switch (f.kind) {
                    case STRING:
                        // readStringRequireUtf8 throws InvalidProtocolBufferException on malformed
                        // UTF-8 instead of substituting characters.
                        values[index] = in.readStringRequireUtf8();
                        break;
                    case INT32:
                        // Values are stored even when they are zero or empty, unlike on writing;
                        // getters return the same default either way.
                        values[index] = in.readInt32();
                        break;
                    case INT64:
                        values[index] = in.readInt64();
                        break;
                    case BOOL:
                        values[index] = in.readBool();
                        break;
                    case BYTES:
                        values[index] = in.readBytes();
                        break;
                    case MESSAGE:
                        // A nested message is read as one length-delimited chunk and parsed from a
                        // fresh stream, one recursion per level.
                        values[index] = parseNested(f, in);
                        break;
                    case REPEATED_STRING:
                        listAt(values, index).add(in.readStringRequireUtf8());
                        break;
                    case REPEATED_MESSAGE:
                        listAt(values, index).add(parseNested(f, in));
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Errors from malformed data pass through unchanged; any other IOException is wrapped,
            // so parse throws only InvalidProtocolBufferException.
            throw e;
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e);
        }
        // Lists gathered while parsing are made unmodifiable, as in build, so a parsed message
        // cannot be changed through its list getters.
        for (int i = 0; i < values.length; i++) {
            if (values[i] instanceof List) {
                values[i] = Collections.unmodifiableList((List<?>) values[i]);
            }
        }
        return prototype.create(values);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object parseNested(Field f, CodedInputStream in) throws IOException {
        // The Field's Supplier gives the nested type's default instance, which becomes the
        // prototype for the recursive parse; field 18 of GetConversationSvr, for example, yields a
        // ReceiveSvr.
        Pb nestedPrototype = f.type.get();
        return parse(nestedPrototype, in.readBytes().newCodedInput());
    }

    @SuppressWarnings("unchecked")
    private static List<Object> listAt(Object[] values, int index) {
        if (values[index] == null) {
            values[index] = new ArrayList<>();
        }
        return (List<Object>) values[index];
    }

    /**
     * Reads one frame, a varint size followed by exactly that many bytes, and parses it as the
     * prototype's type. It returns null only when the stream ends before the first byte. A stream
     * that ends later, inside the size or the body, throws InvalidProtocolBufferException or
     * EOFException.
     */
    static <M extends Pb<M>> M parseDelimited(M prototype, InputStream input) throws IOException {
        int first = input.read();
        if (first == -1) {
            return null;
        }
        // The byte already read is the varint's first byte, and readRawVarint32 continues from it.
        // For example, 0x07 alone gives a size of 7, while 0x96 followed by 0x01 gives 22 + 128 =
        // 150.
        int size = CodedInputStream.readRawVarint32(first, input);
        byte[] bytes = new byte[size];
        // readFully blocks until all size bytes have arrived, because a single read from a socket
        // stream may return fewer.
        new DataInputStream(input).readFully(bytes);
        return parse(prototype, CodedInputStream.newInstance(bytes));
    }

    /** Envelope of every frame on the chat socket: the protocol code (MessageType) and the payload message's bytes. */
    public static final class Msg extends Pb<Msg> {
        /**
         * Slot 0 is messageId (field 1) and slot 1 is payload (field 2); getters and Builder
         * setters address them by slot.
         */
        private static final Field[] FIELDS = {
                field(1, INT32, "messageId", null),
                field(2, BYTES, "payload", null)};
        /**
         * All slots are null, so every getter on this instance returns a default; it is also the
         * prototype for the builder and for parsing.
         */
        private static final Msg DEFAULT_INSTANCE = new Msg(new Object[FIELDS.length]);

        private Msg(Object[] values) {
            super(values);
        }

        @Override
        Field[] fields() {
            return FIELDS;
        }

        @Override
        Msg create(Object[] values) {
            return new Msg(values);
        }

        public static Msg getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * Decodes the whole ByteString as one Msg with no length prefix, while parseDelimitedFrom
         * reads the prefixed frames of a stream.
         */
        public static Msg parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parse(DEFAULT_INSTANCE, data.newCodedInput());
        }

        /** The next length-prefixed Msg of the stream, or null at its end. */
        public static Msg parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimited(DEFAULT_INSTANCE, input);
        }

        public int getMessageId() {
            // Returns 0 when unset; the handlers compare this value with MessageType codes.
            return int32(0);
        }

        public ByteString getPayload() {
            // Returns ByteString.EMPTY when there is no payload; the bytes are then decoded with
            // the payload type's own parseFrom.
            return bytes(1);
        }

        public static final class Builder extends PbBuilder<Msg, Builder> {
            /**
             * Builders come only from newBuilder, and each one starts with every slot unset.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setMessageId(int value) {
                // setMessageId(0) is stored but not written, so the receiver reads 0 whether or
                // not it was set.
                return set(0, value);
            }

            public Builder setPayload(ByteString value) {
                return set(1, value);
            }
        }
    }

    /** Handshake of the client (CLT_HANDSHAKE): account, session token, client type and app state. */
    public static final class LoginClt extends Pb<LoginClt> {
        /**
         * Slots 0 to 3 carry fields 1 to 4 in order; userId and token are strings, clientType and
         * appStatus int32.
         */
        private static final Field[] FIELDS = {
                field(1, STRING, "userId", null),
                field(2, STRING, "token", null),
                field(3, INT32, "clientType", null),
                field(4, INT32, "appStatus", null)};
        private static final LoginClt DEFAULT_INSTANCE = new LoginClt(new Object[FIELDS.length]);

        private LoginClt(Object[] values) {
            super(values);
        }

        @Override
        Field[] fields() {
            return FIELDS;
        }

        @Override
        LoginClt create(Object[] values) {
            return new LoginClt(values);
        }

        public static LoginClt getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static LoginClt parseFrom(ByteString data) throws InvalidProtocolBufferException {
            // A frame without a token or userId parses fine, and the getters then return "".
            return parse(DEFAULT_INSTANCE, data.newCodedInput());
        }

        public String getUserId() {
            return str(0);
        }

        public String getToken() {
            return str(1);
        }

        public int getClientType() {
            // Returns 0 both when the client type was set to 0 and when it is absent.
            return int32(2);
        }

        public int getAppStatus() {
            return int32(3);
        }

        public static final class Builder extends PbBuilder<LoginClt, Builder> {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setUserId(String value) {
                return set(0, value);
            }

            public Builder setToken(String value) {
                return set(1, value);
            }

            public Builder setClientType(int value) {
                // Values from 0 to 127 encode in one varint byte, so this field costs 2 bytes when
                // non-zero and small.
                return set(2, value);
            }

            public Builder setAppStatus(int value) {
                return set(3, value);
            }
        }
    }

    /** Answer to the handshake (HANDSHAKE). */
    public static final class LoginSvr extends Pb<LoginSvr> {
        /**
         * success is field 1, code field 2 and message field 3; a reply without success reads as
         * false.
         */
        private static final Field[] FIELDS = {
                field(1, BOOL, "success", null),
                field(2, INT32, "code", null),
                field(3, STRING, "message", null)};
        private static final LoginSvr DEFAULT_INSTANCE = new LoginSvr(new Object[FIELDS.length]);

        private LoginSvr(Object[] values) {
            super(values);
        }

        @Override
        Field[] fields() {
            return FIELDS;
        }

        @Override
        LoginSvr create(Object[] values) {
            return new LoginSvr(values);
        }

        public static LoginSvr getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static LoginSvr parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parse(DEFAULT_INSTANCE, data.newCodedInput());
        }

        public boolean getSuccess() {
            // Returns false both for an explicit false and for an absent field, because false is
            // never written.
            return bool(0);
        }

        public int getCode() {
            return int32(1);
        }

        public String getMessage() {
            // Returns "" when the server sent no text.
            return str(2);
        }

        public static final class Builder extends PbBuilder<LoginSvr, Builder> {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setSuccess(boolean value) {
                return set(0, value);
            }

            public Builder setCode(int value) {
                return set(1, value);
            }

            public Builder setMessage(String value) {
                return set(2, value);
            }
        }
    }

    /** A message the client sends (CLT_MSG_SENT_STATUS_REPORT, CLT_WELCOME_CHAT). */
    public static final class SendClt extends Pb<SendClt> {
        /**
         * Twelve fields, with slot i holding field i + 1. messageBody (slot 5) is raw bytes, so
         * the body message is encoded on its own and nested here as a ByteString.
         */
        private static final Field[] FIELDS = {
                field(1, STRING, "localId", null),
                field(2, INT64, "localSendTime", null),
                field(3, STRING, "conversationId", null),
                field(4, INT32, "conversationType", null),
                field(5, INT32, "messageType", null),
                field(6, BYTES, "messageBody", null),
                field(7, STRING, "otherId", null),
                field(8, STRING, "otherRole", null),
                field(9, STRING, "myselfRole", null),
                field(10, STRING, "groupId", null),
                field(11, STRING, "chatRoomId", null),
                field(12, STRING, "custSvcTeamId", null)};
        private static final SendClt DEFAULT_INSTANCE = new SendClt(new Object[FIELDS.length]);

        private SendClt(Object[] values) {
            super(values);
        }

        @Override
        Field[] fields() {
            return FIELDS;
        }

        @Override
        SendClt create(Object[] values) {
            return new SendClt(values);
        }

        public static SendClt getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static SendClt parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parse(DEFAULT_INSTANCE, data.newCodedInput());
        }

        public String getLocalId() {
            return str(0);
        }

        public long getLocalSendTime() {
            // Returns 0 when unset.
            return int64(1);
        }

        public String getConversationId() {
            return str(2);
        }

        public int getConversationType() {
            return int32(3);
        }

        public int getMessageType() {
            return int32(4);
        }

        public ByteString getMessageBody() {
            // Returns ByteString.EMPTY when no body was set or the body encoded to no bytes, since
            // an empty body is not written.
            return bytes(5);
        }

        public String getOtherId() {
            return str(6);
        }

        public String getOtherRole() {
            return str(7);
        }

        public String getMyselfRole() {
            return str(8);
        }

        public String getGroupId() {
            return str(9);
        }

        public String getChatRoomId() {
            // chatRoomId sits at field 11, between groupId and custSvcTeamId.
            return str(10);
        }

        public String getCustSvcTeamId() {
            return str(11);
        }

        public static final class Builder extends PbBuilder<SendClt, Builder> {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setLocalId(String value) {
                return set(0, value);
            }

            public Builder setLocalSendTime(long value) {
                // Any value from 1 up to 2^42 - 1 takes at most six varint bytes, plus one tag
                // byte; 0 is left off.
                return set(1, value);
            }

            public Builder setConversationId(String value) {
                return set(2, value);
            }

            public Builder setConversationType(int value) {
                return set(3, value);
            }

            public Builder setMessageType(int value) {
                return set(4, value);
            }

            public Builder setMessageBody(ByteString value) {
                // An empty ByteString is accepted but not sent, so the receiver sees the same
                // empty body.
                return set(5, value);
            }

            public Builder setOtherId(String value) {
                return set(6, value);
            }

            public Builder setOtherRole(String value) {
                return set(7, value);
            }

            public Builder setMyselfRole(String value) {
                return set(8, value);
            }

            public Builder setGroupId(String value) {
                return set(9, value);
            }

            public Builder setChatRoomId(String value) {
                return set(10, value);
            }

            public Builder setCustSvcTeamId(String value) {
                return set(11, value);
            }
        }
    }

    /** The server's receipt for a sent message (SERVER_MSG_SENT_STATUS_REPORT). */
    public static final class SendSvr extends Pb<SendSvr> {
        /**
         * Eight fields, with slot i holding field i + 1; localId, messageId and sendTime lead, and
         * the result comes as success, code and message.
         */
        private static final Field[] FIELDS = {
                field(1, STRING, "localId", null),
                field(2, STRING, "messageId", null),
                field(3, INT64, "sendTime", null),
                field(4, BOOL, "success", null),
                field(5, INT32, "conversationType", null),
                field(6, STRING, "conversationId", null),
                field(7, INT32, "code", null),
                field(8, STRING, "message", null)};
        private static final SendSvr DEFAULT_INSTANCE = new SendSvr(new Object[FIELDS.length]);

        private SendSvr(Object[] values) {
            super(values);
        }

        @Override
        Field[] fields() {
            return FIELDS;
        }

        @Override
        SendSvr create(Object[] values) {
            return new SendSvr(values);
        }

        public static SendSvr getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static SendSvr parseFrom(ByteString data) throws InvalidProtocolBufferException {
            // Decodes the payload of a receipt Msg.
            return parse(DEFAULT_INSTANCE, data.newCodedInput());
        }

        public String getLocalId() {
            return str(0);
        }

        public String getMessageId() {
            return str(1);
        }

        public long getSendTime() {
            return int64(2);
        }

        public boolean getSuccess() {
            // Returns false when success is absent, which cannot be told apart from an explicit
            // false.
            return bool(3);
        }

        public int getConversationType() {
            return int32(4);
        }

        public String getConversationId() {
            return str(5);
        }

        public int getCode() {
            // Returns 0 when no code was sent.
            return int32(6);
        }

        public String getMessage() {
            return str(7);
        }

        public static final class Builder extends PbBuilder<SendSvr, Builder> {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setLocalId(String value) {
                return set(0, value);
            }

            public Builder setMessageId(String value) {
                return set(1, value);
            }

            public Builder setSendTime(long value) {
                return set(2, value);
            }

            public Builder setSuccess(boolean value) {
                return set(3, value);
            }

            public Builder setConversationType(int value) {
                return set(4, value);
            }

            public Builder setConversationId(String value) {
                return set(5, value);
            }

            public Builder setCode(int value) {
                return set(6, value);
            }

            public Builder setMessage(String value) {
                return set(7, value);
            }
        }
    }

    /** A message the server delivers (SINGLE_CHAT, MORE_CHAT, GROUP_CHAT); myselfId/myselfRole are its sender's. */
    public static final class ReceiveSvr extends Pb<ReceiveSvr> {
        /**
         * Seventeen fields, with slot i holding field i + 1. Fields 16 and 17 need two-byte tags,
         * for example (17 << 3) | 2 = 138, which is above 127.
         */
        private static final Field[] FIELDS = {
                field(1, STRING, "localId", null),
                field(2, STRING, "messageId", null),
                field(3, INT32, "conversationType", null),
                field(4, INT64, "sequenceId", null),
                field(5, STRING, "conversationId", null),
                field(6, INT32, "messageType", null),
                field(7, INT64, "sendTime", null),
                field(8, STRING, "nick", null),
                field(9, STRING, "avatar", null),
                field(10, STRING, "otherId", null),
                field(11, STRING, "otherRole", null),
                field(12, STRING, "myselfRole", null),
                field(13, STRING, "myselfId", null),
                field(14, STRING, "groupId", null),
                field(15, STRING, "custSvcTeamId", null),
                field(16, INT64, "localSendTime", null),
                field(17, BYTES, "messageBody", null)};
        private static final ReceiveSvr DEFAULT_INSTANCE = new ReceiveSvr(new Object[FIELDS.length]);

        private ReceiveSvr(Object[] values) {
            super(values);
        }

        @Override
        Field[] fields() {
            return FIELDS;
        }

        @Override
        ReceiveSvr create(Object[] values) {
            return new ReceiveSvr(values);
        }

        public static ReceiveSvr getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static ReceiveSvr parseFrom(ByteString data) throws InvalidProtocolBufferException {
            // Decodes the payload of a delivery Msg; the ids read here feed the ReceiveClt
            // acknowledgement.
            return parse(DEFAULT_INSTANCE, data.newCodedInput());
        }

        public String getLocalId() {
            return str(0);
        }

        public String getMessageId() {
            return str(1);
        }

        public int getConversationType() {
            return int32(2);
        }

        public long getSequenceId() {
            // Returns 0 when absent; an explicit 0 reads the same.
            return int64(3);
        }

        public String getConversationId() {
            return str(4);
        }

        public int getMessageType() {
            return int32(5);
        }

        public long getSendTime() {
            return int64(6);
        }

        public String getNick() {
            return str(7);
        }

        public String getAvatar() {
            return str(8);
        }

        public String getOtherId() {
            return str(9);
        }

        public String getOtherRole() {
            return str(10);
        }

        public String getMyselfRole() {
            return str(11);
        }

        public String getMyselfId() {
            // Returns "" when absent, like every string getter.
            return str(12);
        }

        public String getGroupId() {
            return str(13);
        }

        public String getCustSvcTeamId() {
            return str(14);
        }

        public long getLocalSendTime() {
            return int64(15);
        }

        public ByteString getMessageBody() {
            // Returns the raw body bytes, or ByteString.EMPTY when absent; they are decoded
            // separately with a body class such as PbTextMessage.
            return bytes(16);
        }

        public static final class Builder extends PbBuilder<ReceiveSvr, Builder> {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setLocalId(String value) {
                return set(0, value);
            }

            public Builder setMessageId(String value) {
                return set(1, value);
            }

            public Builder setConversationType(int value) {
                return set(2, value);
            }

            public Builder setSequenceId(long value) {
                // A sequence id of 0 is left off the wire.
                return set(3, value);
            }

            public Builder setConversationId(String value) {
                return set(4, value);
            }

            public Builder setMessageType(int value) {
                return set(5, value);
            }

            public Builder setSendTime(long value) {
                return set(6, value);
            }

            public Builder setNick(String value) {
                return set(7, value);
            }

            public Builder setAvatar(String value) {
                return set(8, value);
            }

            public Builder setOtherId(String value) {
                return set(9, value);
            }

            public Builder setOtherRole(String value) {
                return set(10, value);
            }

            public Builder setMyselfRole(String value) {
                return set(11, value);
            }

            public Builder setMyselfId(String value) {
                return set(12, value);
            }

            public Builder setGroupId(String value) {
                return set(13, value);
            }

            public Builder setCustSvcTeamId(String value) {
                return set(14, value);
            }

            public Builder setLocalSendTime(long value) {
                return set(15, value);
            }

            public Builder setMessageBody(ByteString value) {
                // Takes an already encoded body, for example the toByteString of a built
                // PbTextMessage.
                return set(16, value);
            }
        }
    }

    /** The client's acknowledgement of a delivered message (CLT_MSG_SENT_SUCCESS, CLT_MORE_SUCCESS_CHAT), without the body. */
    public static final class ReceiveClt extends Pb<ReceiveClt> {
        /**
         * Four fields, with slots 0 to 3 holding fields 1 to 4. sequenceId is an int64 here, while
         * LookOverMessageClt carries its sequence id as a string.
         */
        private static final Field[] FIELDS = {
                field(1, STRING, "messageId", null),
                field(2, STRING, "conversationId", null),
                field(3, INT64, "sequenceId", null),
                field(4, STRING, "localId", null)};
        private static final ReceiveClt DEFAULT_INSTANCE = new ReceiveClt(new Object[FIELDS.length]);

        private ReceiveClt(Object[] values) {
            super(values);
        }

        @Override
        Field[] fields() {
            return FIELDS;
        }

        @Override
        ReceiveClt create(Object[] values) {
            return new ReceiveClt(values);
        }

        public static ReceiveClt getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static ReceiveClt parseFrom(ByteString data) throws InvalidProtocolBufferException {
            // Decodes an acknowledgement; a missing id reads as "" and a missing sequence id as 0.
            return parse(DEFAULT_INSTANCE, data.newCodedInput());
        }

        public String getMessageId() {
            return str(0);
        }

        public String getConversationId() {
            return str(1);
        }

        public long getSequenceId() {
            return int64(2);
        }

        public String getLocalId() {
            return str(3);
        }

        public static final class Builder extends PbBuilder<ReceiveClt, Builder> {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setMessageId(String value) {
                return set(0, value);
            }

            public Builder setConversationId(String value) {
                return set(1, value);
            }

            public Builder setSequenceId(long value) {
                // Omitting this call and passing 0 produce the same bytes.
                return set(2, value);
            }

            public Builder setLocalId(String value) {
                return set(3, value);
            }
        }
    }

    /** Asks for one conversation (CLT_CONVERSATION_CHAT). */
    public static final class GetConversationClt extends Pb<GetConversationClt> {
        /**
         * A single string field, so an encoded message is 2 bytes plus the id's UTF-8 length (for
         * an id of up to 127 bytes).
         */
        private static final Field[] FIELDS = {
                field(1, STRING, "conversationId", null)};
        private static final GetConversationClt DEFAULT_INSTANCE = new GetConversationClt(new Object[FIELDS.length]);

        private GetConversationClt(Object[] values) {
            super(values);
        }

        @Override
        Field[] fields() {
            return FIELDS;
        }

        @Override
        GetConversationClt create(Object[] values) {
            return new GetConversationClt(values);
        }

        public static GetConversationClt getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static GetConversationClt parseFrom(ByteString data) throws InvalidProtocolBufferException {
            // A message with no fields parses to an instance whose getConversationId returns "".
            return parse(DEFAULT_INSTANCE, data.newCodedInput());
        }

        public String getConversationId() {
            return str(0);
        }

        public static final class Builder extends PbBuilder<GetConversationClt, Builder> {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setConversationId(String value) {
                return set(0, value);
            }
        }
    }

    /** One conversation as its asker sees it (SVR_USER_INFO_CHAT). */
    public static final class GetConversationSvr extends Pb<GetConversationSvr> {
        /**
         * Eighteen fields, with slot i holding field i + 1. The last, lastMessage (slot 17), is
         * the protocol's only single nested message field, and it names ReceiveSvr's default
         * instance as its type.
         */
        private static final Field[] FIELDS = {
                field(1, STRING, "conversationId", null),
                field(2, STRING, "myselfId", null),
                field(3, STRING, "myselfRole", null),
                field(4, STRING, "otherId", null),
                field(5, STRING, "otherRole", null),
                field(6, INT32, "unread", null),
                field(7, BOOL, "friendship", null),
                field(8, STRING, "custSvcTeamId", null),
                field(9, INT32, "conversationType", null),
                field(10, INT32, "read", null),
                field(11, BOOL, "top", null),
                field(12, STRING, "nick", null),
                field(13, STRING, "avatar", null),
                field(14, STRING, "updated", null),
                field(15, INT64, "lastSequenceId", null),
                field(16, INT64, "readSequenceId", null),
                field(17, INT64, "sortTime", null),
                field(18, MESSAGE, "lastMessage", ReceiveSvr::getDefaultInstance)};
        private static final GetConversationSvr DEFAULT_INSTANCE = new GetConversationSvr(new Object[FIELDS.length]);

        private GetConversationSvr(Object[] values) {
            super(values);
        }

        @Override
        Field[] fields() {
            return FIELDS;
        }

        @Override
        GetConversationSvr create(Object[] values) {
            return new GetConversationSvr(values);
        }

        public static GetConversationSvr getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static GetConversationSvr parseFrom(ByteString data) throws InvalidProtocolBufferException {
            // Decodes the payload that carries one conversation; its lastMessage is parsed
            // recursively by parseNested.
            return parse(DEFAULT_INSTANCE, data.newCodedInput());
        }

        public String getConversationId() {
            return str(0);
        }

        public String getMyselfId() {
            return str(1);
        }

        public String getMyselfRole() {
            return str(2);
        }

        public String getOtherId() {
            return str(3);
        }

        public String getOtherRole() {
            return str(4);
        }

        public int getUnread() {
            // Returns 0 when absent, which is also how a zero unread count arrives, because 0 is
            // not written.
            return int32(5);
        }

        public boolean getFriendship() {
            // Returns false when absent.
            return bool(6);
        }

        public String getCustSvcTeamId() {
            return str(7);
        }

        public int getConversationType() {
            return int32(8);
        }

        public int getRead() {
            return int32(9);
        }

        public boolean getTop() {
            // Returns false both for an explicit false and for an absent field.
            return bool(10);
        }

        public String getNick() {
            return str(11);
        }

        public String getAvatar() {
            return str(12);
        }

        public String getUpdated() {
            return str(13);
        }

        public long getLastSequenceId() {
            // lastSequenceId and readSequenceId are int64 values that read as 0 when absent.
            return int64(14);
        }

        public long getReadSequenceId() {
            return int64(15);
        }

        public long getSortTime() {
            return int64(16);
        }

        public ReceiveSvr getLastMessage() {
            // Never null: without a last message this returns ReceiveSvr's default instance, so
            // callers cannot tell "none" from an empty message by the getter alone.
            return message(17);
        }

        public static final class Builder extends PbBuilder<GetConversationSvr, Builder> {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setConversationId(String value) {
                return set(0, value);
            }

            public Builder setMyselfId(String value) {
                return set(1, value);
            }

            public Builder setMyselfRole(String value) {
                return set(2, value);
            }

            public Builder setOtherId(String value) {
                return set(3, value);
            }

            public Builder setOtherRole(String value) {
                return set(4, value);
            }

            public Builder setUnread(int value) {
                return set(5, value);
            }

            public Builder setFriendship(boolean value) {
                return set(6, value);
            }

            public Builder setCustSvcTeamId(String value) {
                return set(7, value);
            }

            public Builder setConversationType(int value) {
                return set(8, value);
            }

            public Builder setRead(int value) {
                return set(9, value);
            }

            public Builder setTop(boolean value) {
                return set(10, value);
            }

            public Builder setNick(String value) {
                return set(11, value);
            }

            public Builder setAvatar(String value) {
                return set(12, value);
            }

            public Builder setUpdated(String value) {
                return set(13, value);
            }

            public Builder setLastSequenceId(long value) {
                return set(14, value);
            }

            public Builder setReadSequenceId(long value) {
                return set(15, value);
            }

            public Builder setSortTime(long value) {
                return set(16, value);
            }

            public Builder setLastMessage(ReceiveSvr value) {
                // The nested message is written even if it has no fields set, so a receiver can
                // still see that it was present on the wire.
                return set(17, value);
            }
        }
    }

    /** The client has read a conversation up to a sequence id (CLT_READ_CHAT). */
    public static final class LookOverMessageClt extends Pb<LookOverMessageClt> {
        /**
         * lastSequenceId is field 3 of kind STRING, so a sequence number travels as text such as
         * "42", and parse stores field 3 only when it arrives length-delimited.
         */
        private static final Field[] FIELDS = {
                field(1, STRING, "myselfRole", null),
                field(2, STRING, "conversationId", null),
                field(3, STRING, "lastSequenceId", null)};
        private static final LookOverMessageClt DEFAULT_INSTANCE = new LookOverMessageClt(new Object[FIELDS.length]);

        private LookOverMessageClt(Object[] values) {
            super(values);
        }

        @Override
        Field[] fields() {
            return FIELDS;
        }

        @Override
        LookOverMessageClt create(Object[] values) {
            return new LookOverMessageClt(values);
        }

        public static LookOverMessageClt getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static LookOverMessageClt parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parse(DEFAULT_INSTANCE, data.newCodedInput());
        }

        public String getMyselfRole() {
            return str(0);
        }

        public String getConversationId() {
            return str(1);
        }

        public String getLastSequenceId() {
            // Returns "" when absent, not "0".
            return str(2);
        }

        public static final class Builder extends PbBuilder<LookOverMessageClt, Builder> {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setMyselfRole(String value) {
                return set(0, value);
            }

            public Builder setConversationId(String value) {
                return set(1, value);
            }

            public Builder setLastSequenceId(String value) {
                // Takes the text form of the sequence id; "" is left off the wire.
                return set(2, value);
            }
        }
    }

    /** The other side has read a conversation (CLT_OTHER_READ_CHAT). */
    public static final class LookOverMessageSvr extends Pb<LookOverMessageSvr> {
        /**
         * A single string field naming the conversation.
         */
        private static final Field[] FIELDS = {
                field(1, STRING, "conversationId", null)};
        private static final LookOverMessageSvr DEFAULT_INSTANCE = new LookOverMessageSvr(new Object[FIELDS.length]);

        private LookOverMessageSvr(Object[] values) {
            super(values);
        }

        @Override
        Field[] fields() {
            return FIELDS;
        }

        @Override
        LookOverMessageSvr create(Object[] values) {
            return new LookOverMessageSvr(values);
        }

        public static LookOverMessageSvr getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static LookOverMessageSvr parseFrom(ByteString data) throws InvalidProtocolBufferException {
            // A payload without field 1 parses, and getConversationId then returns "".
            return parse(DEFAULT_INSTANCE, data.newCodedInput());
        }

        public String getConversationId() {
            return str(0);
        }

        public static final class Builder extends PbBuilder<LookOverMessageSvr, Builder> {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setConversationId(String value) {
                return set(0, value);
            }
        }
    }

    /** A conversation was deleted (CLT_DEL_CHAT). */
    public static final class DeleteConversationSvr extends Pb<DeleteConversationSvr> {
        /**
         * A single string field naming the conversation.
         */
        private static final Field[] FIELDS = {
                field(1, STRING, "conversationId", null)};
        private static final DeleteConversationSvr DEFAULT_INSTANCE = new DeleteConversationSvr(new Object[FIELDS.length]);

        private DeleteConversationSvr(Object[] values) {
            super(values);
        }

        @Override
        Field[] fields() {
            return FIELDS;
        }

        @Override
        DeleteConversationSvr create(Object[] values) {
            return new DeleteConversationSvr(values);
        }

        public static DeleteConversationSvr getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static DeleteConversationSvr parseFrom(ByteString data) throws InvalidProtocolBufferException {
            // Decodes the payload; the id is "" if the server sent none.
            return parse(DEFAULT_INSTANCE, data.newCodedInput());
        }

        public String getConversationId() {
            return str(0);
        }

        public static final class Builder extends PbBuilder<DeleteConversationSvr, Builder> {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setConversationId(String value) {
                return set(0, value);
            }
        }
    }

    /** A conversation was pinned or unpinned (CLT_TOP_CHAT). */
    public static final class TopConversationSvr extends Pb<TopConversationSvr> {
        /**
         * Three fields: conversationId, the top flag, and sortTime as an int64.
         */
        private static final Field[] FIELDS = {
                field(1, STRING, "conversationId", null),
                field(2, BOOL, "top", null),
                field(3, INT64, "sortTime", null)};
        private static final TopConversationSvr DEFAULT_INSTANCE = new TopConversationSvr(new Object[FIELDS.length]);

        private TopConversationSvr(Object[] values) {
            super(values);
        }

        @Override
        Field[] fields() {
            return FIELDS;
        }

        @Override
        TopConversationSvr create(Object[] values) {
            return new TopConversationSvr(values);
        }

        public static TopConversationSvr getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static TopConversationSvr parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parse(DEFAULT_INSTANCE, data.newCodedInput());
        }

        public String getConversationId() {
            return str(0);
        }

        public boolean getTop() {
            // Returns false both when the conversation is unpinned and when the field is absent,
            // because false is never written.
            return bool(1);
        }

        public long getSortTime() {
            // Returns 0 when absent.
            return int64(2);
        }

        public static final class Builder extends PbBuilder<TopConversationSvr, Builder> {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setConversationId(String value) {
                return set(0, value);
            }

            public Builder setTop(boolean value) {
                return set(1, value);
            }

            public Builder setSortTime(long value) {
                return set(2, value);
            }
        }
    }

    /** A conversation was shown or hidden (CLT_HIDE_CHAT). */
    public static final class EnableConversationSvr extends Pb<EnableConversationSvr> {
        /**
         * Two fields: conversationId and the enable flag.
         */
        private static final Field[] FIELDS = {
                field(1, STRING, "conversationId", null),
                field(2, BOOL, "enable", null)};
        private static final EnableConversationSvr DEFAULT_INSTANCE = new EnableConversationSvr(new Object[FIELDS.length]);

        private EnableConversationSvr(Object[] values) {
            super(values);
        }

        @Override
        Field[] fields() {
            return FIELDS;
        }

        @Override
        EnableConversationSvr create(Object[] values) {
            return new EnableConversationSvr(values);
        }

        public static EnableConversationSvr getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static EnableConversationSvr parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parse(DEFAULT_INSTANCE, data.newCodedInput());
        }

        public String getConversationId() {
            return str(0);
        }

        public boolean getEnable() {
            // Returns false when absent, which reads the same as an explicit false.
            return bool(1);
        }

        public static final class Builder extends PbBuilder<EnableConversationSvr, Builder> {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setConversationId(String value) {
                return set(0, value);
            }

            public Builder setEnable(boolean value) {
                return set(1, value);
            }
        }
    }

    /** Join a chat room (JOIN_CHAT_ROOM). */
    public static final class JoinChatRoomClt extends Pb<JoinChatRoomClt> {
        /**
         * Two string fields, chatroomId and localId; the name chatroomId differs in case from
         * SendClt's chatRoomId.
         */
        private static final Field[] FIELDS = {
                field(1, STRING, "chatroomId", null),
                field(2, STRING, "localId", null)};
        private static final JoinChatRoomClt DEFAULT_INSTANCE = new JoinChatRoomClt(new Object[FIELDS.length]);

        private JoinChatRoomClt(Object[] values) {
            super(values);
        }

        @Override
        Field[] fields() {
            return FIELDS;
        }

        @Override
        JoinChatRoomClt create(Object[] values) {
            return new JoinChatRoomClt(values);
        }

        public static JoinChatRoomClt getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static JoinChatRoomClt parseFrom(ByteString data) throws InvalidProtocolBufferException {
            // Decodes a join request; a missing localId reads as "".
            return parse(DEFAULT_INSTANCE, data.newCodedInput());
        }

        public String getChatroomId() {
            return str(0);
        }

        public String getLocalId() {
            return str(1);
        }

        public static final class Builder extends PbBuilder<JoinChatRoomClt, Builder> {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setChatroomId(String value) {
                return set(0, value);
            }

            public Builder setLocalId(String value) {
                return set(1, value);
            }
        }
    }

    /** Joined a chat room (JOIN_CHAT_ROOM_SVR). */
    public static final class JoinChatRoomSvr extends Pb<JoinChatRoomSvr> {
        /**
         * A single string field, chatroomId.
         */
        private static final Field[] FIELDS = {
                field(1, STRING, "chatroomId", null)};
        private static final JoinChatRoomSvr DEFAULT_INSTANCE = new JoinChatRoomSvr(new Object[FIELDS.length]);

        private JoinChatRoomSvr(Object[] values) {
            super(values);
        }

        @Override
        Field[] fields() {
            return FIELDS;
        }

        @Override
        JoinChatRoomSvr create(Object[] values) {
            return new JoinChatRoomSvr(values);
        }

        public static JoinChatRoomSvr getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static JoinChatRoomSvr parseFrom(ByteString data) throws InvalidProtocolBufferException {
            // Decodes the payload; chatroomId is "" if absent.
            return parse(DEFAULT_INSTANCE, data.newCodedInput());
        }

        public String getChatroomId() {
            return str(0);
        }

        public static final class Builder extends PbBuilder<JoinChatRoomSvr, Builder> {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setChatroomId(String value) {
                return set(0, value);
            }
        }
    }

    /** Leave a chat room (LEAVE_CHAT_ROOM). */
    public static final class leaveChatRoomClt extends Pb<leaveChatRoomClt> {
        /**
         * Same layout as JoinChatRoomClt: chatroomId at field 1 and localId at field 2.
         */
        private static final Field[] FIELDS = {
                field(1, STRING, "chatroomId", null),
                field(2, STRING, "localId", null)};
        private static final leaveChatRoomClt DEFAULT_INSTANCE = new leaveChatRoomClt(new Object[FIELDS.length]);

        private leaveChatRoomClt(Object[] values) {
            super(values);
        }

        @Override
        Field[] fields() {
            return FIELDS;
        }

        @Override
        leaveChatRoomClt create(Object[] values) {
            return new leaveChatRoomClt(values);
        }

        public static leaveChatRoomClt getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static leaveChatRoomClt parseFrom(ByteString data) throws InvalidProtocolBufferException {
            // Decodes a leave request; missing fields read as "".
            return parse(DEFAULT_INSTANCE, data.newCodedInput());
        }

        public String getChatroomId() {
            return str(0);
        }

        public String getLocalId() {
            return str(1);
        }

        public static final class Builder extends PbBuilder<leaveChatRoomClt, Builder> {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setChatroomId(String value) {
                return set(0, value);
            }

            public Builder setLocalId(String value) {
                return set(1, value);
            }
        }
    }

    /** Left a chat room (LEAVE_CHAT_ROOM_SVR). */
    public static final class leaveChatRoomSvr extends Pb<leaveChatRoomSvr> {
        /**
         * A single string field, chatroomId.
         */
        private static final Field[] FIELDS = {
                field(1, STRING, "chatroomId", null)};
        private static final leaveChatRoomSvr DEFAULT_INSTANCE = new leaveChatRoomSvr(new Object[FIELDS.length]);

        private leaveChatRoomSvr(Object[] values) {
            super(values);
        }

        @Override
        Field[] fields() {
            return FIELDS;
        }

        @Override
        leaveChatRoomSvr create(Object[] values) {
            return new leaveChatRoomSvr(values);
        }

        public static leaveChatRoomSvr getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static leaveChatRoomSvr parseFrom(ByteString data) throws InvalidProtocolBufferException {
            // Decodes the payload; chatroomId is "" if absent.
            return parse(DEFAULT_INSTANCE, data.newCodedInput());
        }

        public String getChatroomId() {
            return str(0);
        }

        public static final class Builder extends PbBuilder<leaveChatRoomSvr, Builder> {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setChatroomId(String value) {
                return set(0, value);
            }
        }
    }

    /** Body of a text or custom message. */
    public static final class PbTextMessage extends Pb<PbTextMessage> {
        /**
         * A single string at field 1. An empty text encodes to zero bytes, and parsing zero bytes
         * gives back an empty text.
         */
        private static final Field[] FIELDS = {
                field(1, STRING, "text", null)};
        private static final PbTextMessage DEFAULT_INSTANCE = new PbTextMessage(new Object[FIELDS.length]);

        private PbTextMessage(Object[] values) {
            super(values);
        }

        @Override
        Field[] fields() {
            return FIELDS;
        }

        @Override
        PbTextMessage create(Object[] values) {
            return new PbTextMessage(values);
        }

        public static PbTextMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static PbTextMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parse(DEFAULT_INSTANCE, data.newCodedInput());
        }

        public String getText() {
            // Returns "" when absent.
            return str(0);
        }

        public static final class Builder extends PbBuilder<PbTextMessage, Builder> {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setText(String value) {
                return set(0, value);
            }
        }
    }

    /** One image of an image message. */
    public static final class PbImageInfo extends Pb<PbImageInfo> {
        /**
         * A single string at field 1 with the image URL.
         */
        private static final Field[] FIELDS = {
                field(1, STRING, "url", null)};
        private static final PbImageInfo DEFAULT_INSTANCE = new PbImageInfo(new Object[FIELDS.length]);

        private PbImageInfo(Object[] values) {
            super(values);
        }

        @Override
        Field[] fields() {
            return FIELDS;
        }

        @Override
        PbImageInfo create(Object[] values) {
            return new PbImageInfo(values);
        }

        public static PbImageInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static PbImageInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parse(DEFAULT_INSTANCE, data.newCodedInput());
        }

        public String getUrl() {
            // Returns "" when absent.
            return str(0);
        }

        public static final class Builder extends PbBuilder<PbImageInfo, Builder> {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setUrl(String value) {
                return set(0, value);
            }
        }
    }

    /** Body of an image message. */
    public static final class PbImageMessage extends Pb<PbImageMessage> {
        /**
         * A single REPEATED_MESSAGE field, so each PbImageInfo goes out as its own field-1 entry.
         * For example, two images whose encodings are 10 bytes each give 2 × (1 + 1 + 10) = 24
         * bytes.
         */
        private static final Field[] FIELDS = {
                field(1, REPEATED_MESSAGE, "imageArry", PbImageInfo::getDefaultInstance)};
        private static final PbImageMessage DEFAULT_INSTANCE = new PbImageMessage(new Object[FIELDS.length]);

        private PbImageMessage(Object[] values) {
            super(values);
        }

        @Override
        Field[] fields() {
            return FIELDS;
        }

        @Override
        PbImageMessage create(Object[] values) {
            return new PbImageMessage(values);
        }

        public static PbImageMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static PbImageMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
            // Repeated field-1 entries are gathered in arrival order into one unmodifiable list.
            return parse(DEFAULT_INSTANCE, data.newCodedInput());
        }

        public java.util.List<PbImageInfo> getImageArryList() {
            // Returns an unmodifiable list, which is empty when no image was set or parsed.
            return list(0);
        }

        public PbImageInfo getImageArry(int index) {
            // Throws IndexOutOfBoundsException for an index outside the list, including any index
            // when there are no images.
            return this.<PbImageInfo>list(0).get(index);
        }

        public static final class Builder extends PbBuilder<PbImageMessage, Builder> {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder addImageArry(PbImageInfo value) {
                // Appends; the order of the calls is the order on the wire and after parsing.
                return add(0, value);
            }
        }
    }

    /** Body of a chat-record message. */
    public static final class PbRecordMessage extends Pb<PbRecordMessage> {
        /**
         * title is a single string, and ids and records are repeated strings at fields 2 and 3.
         */
        private static final Field[] FIELDS = {
                field(1, STRING, "title", null),
                field(2, REPEATED_STRING, "ids", null),
                field(3, REPEATED_STRING, "records", null)};
        private static final PbRecordMessage DEFAULT_INSTANCE = new PbRecordMessage(new Object[FIELDS.length]);

        private PbRecordMessage(Object[] values) {
            super(values);
        }

        @Override
        Field[] fields() {
            return FIELDS;
        }

        @Override
        PbRecordMessage create(Object[] values) {
            return new PbRecordMessage(values);
        }

        public static PbRecordMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static PbRecordMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
            // Repeated ids and records entries are gathered in arrival order, empty strings
            // included.
            return parse(DEFAULT_INSTANCE, data.newCodedInput());
        }

        public String getTitle() {
            return str(0);
        }

        public java.util.List<String> getIdsList() {
            // Returns an unmodifiable list that is empty when absent; the same holds for
            // getRecordsList.
            return list(1);
        }

        public String getIds(int index) {
            // Throws IndexOutOfBoundsException when index is outside the list.
            return this.<String>list(1).get(index);
        }

        public java.util.List<String> getRecordsList() {
            return list(2);
        }

        public String getRecords(int index) {
            // Throws IndexOutOfBoundsException when index is outside the list.
            return this.<String>list(2).get(index);
        }

        public static final class Builder extends PbBuilder<PbRecordMessage, Builder> {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setTitle(String value) {
                return set(0, value);
            }

            public Builder addIds(String value) {
                // An empty string is still added and written, unlike a single string field, so
                // list positions are kept.
                return add(1, value);
            }

            public Builder addRecords(String value) {
                // Appends one preview line; the order of the calls is kept on the wire.
                return add(2, value);
            }
        }
    }
}
