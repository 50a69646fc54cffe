package com.amazon.avod.drm.widevine;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class WidevineHeader {
    private WidevineHeader() {
    }

    public interface WidevineCencHeaderOrBuilder extends MessageOrBuilder {
        int getKeyIdCount();

        int getKeyPeriod();
    }

    public static final class WidevineCencHeader extends GeneratedMessage implements WidevineCencHeaderOrBuilder {
        public static Parser<WidevineCencHeader> PARSER = new AbstractParser<WidevineCencHeader>() {
            public WidevineCencHeader parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new WidevineCencHeader(input, extensionRegistry);
            }
        };
        private static final WidevineCencHeader defaultInstance = new WidevineCencHeader(true);
        private int bitField0_;
        private Algorithm algorithm_;
        private List<ByteString> keyId_;
        private Object provider_;
        private ByteString contentId_;
        private Object trackType_;
        private Object policy_;
        private int keyPeriod_;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private final UnknownFieldSet unknownFields;

        static {
            defaultInstance.initFields();
        }

        private WidevineCencHeader(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
            super(builder);
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
            unknownFields = builder.getUnknownFields();
        }

        private WidevineCencHeader(boolean noInit) {
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
            unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        public static WidevineCencHeader getDefaultInstance() {
            return defaultInstance;
        }

        public WidevineCencHeader getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        private WidevineCencHeader(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
            initFields();
            UnknownFieldSet.Builder unknownFields_ = UnknownFieldSet.newBuilder();
            boolean done = false;
            int mutable_bitField0_ = 0;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            switch (tag) {
                                case 8:
                                    int rawValue = input.readEnum();
                                    Algorithm value = Algorithm.valueOf(rawValue);
                                    if (value == null) {
                                        unknownFields_.mergeVarintField(1, rawValue);
                                        break;
                                    } else {
                                        bitField0_ |= 1;
                                        algorithm_ = value;
                                        break;
                                    }
                                case 18:
                                    if ((mutable_bitField0_ & 2) != 2) {
                                        keyId_ = new ArrayList<>();
                                        mutable_bitField0_ |= 2;
                                    }
                                    keyId_.add(input.readBytes());
                                    break;
                                case 26:
                                    ByteString bs = input.readBytes();
                                    bitField0_ |= 2;
                                    provider_ = bs;
                                    break;
                                case 34:
                                    bitField0_ |= 4;
                                    contentId_ = input.readBytes();
                                    break;
                                case 42:
                                    ByteString bs2 = input.readBytes();
                                    bitField0_ |= 8;
                                    trackType_ = bs2;
                                    break;
                                case 50:
                                    ByteString bs3 = input.readBytes();
                                    bitField0_ |= 16;
                                    policy_ = bs3;
                                    break;
                                case 56:
                                    bitField0_ |= 32;
                                    keyPeriod_ = input.readUInt32();
                                    break;
                                default:
                                    if (!parseUnknownField(input, unknownFields_, extensionRegistry, tag)) {
                                        done = true;
                                        break;
                                    } else {
                                        break;
                                    }
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    if ((mutable_bitField0_ & 2) == 2) {
                        keyId_ = Collections.unmodifiableList(keyId_);
                    }
                    unknownFields = unknownFields_.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            if ((mutable_bitField0_ & 2) == 2) {
                keyId_ = Collections.unmodifiableList(keyId_);
            }
            unknownFields = unknownFields_.build();
            makeExtensionsImmutable();
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return WidevineHeader.internal_static_widevine_drm_WidevineCencHeader_fieldAccessorTable.ensureFieldAccessorsInitialized(WidevineCencHeader.class, Builder.class);
        }

        public Parser<WidevineCencHeader> getParserForType() {
            return PARSER;
        }

        public boolean hasAlgorithm() {
            return (bitField0_ & 1) == 1;
        }

        public Algorithm getAlgorithm() {
            return algorithm_;
        }

        public List<ByteString> getKeyIdList() {
            return keyId_;
        }

        public int getKeyIdCount() {
            return keyId_.size();
        }

        public ByteString getKeyId(int index) {
            return keyId_.get(index);
        }

        public boolean hasProvider() {
            return (bitField0_ & 2) == 2;
        }

        public ByteString getProviderBytes() {
            Object ref = provider_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            provider_ = b;
            return b;
        }

        public boolean hasContentId() {
            return (bitField0_ & 4) == 4;
        }

        public ByteString getContentId() {
            return contentId_;
        }

        public boolean hasTrackType() {
            return (bitField0_ & 8) == 8;
        }

        public ByteString getTrackTypeBytes() {
            Object ref = trackType_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            trackType_ = b;
            return b;
        }

        public boolean hasPolicy() {
            return (bitField0_ & 16) == 16;
        }

        public ByteString getPolicyBytes() {
            Object ref = policy_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            policy_ = b;
            return b;
        }

        public boolean hasKeyPeriod() {
            return (bitField0_ & 32) == 32;
        }

        public int getKeyPeriod() {
            return keyPeriod_;
        }

        private void initFields() {
            algorithm_ = Algorithm.UNENCRYPTED;
            keyId_ = Collections.emptyList();
            provider_ = "";
            contentId_ = ByteString.EMPTY;
            trackType_ = "";
            policy_ = "";
            keyPeriod_ = 0;
        }

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((bitField0_ & 1) == 1) {
                output.writeEnum(1, algorithm_.getNumber());
            }
            for (int i = 0; i < keyId_.size(); i++) {
                output.writeBytes(2, keyId_.get(i));
            }
            if ((bitField0_ & 2) == 2) {
                output.writeBytes(3, getProviderBytes());
            }
            if ((bitField0_ & 4) == 4) {
                output.writeBytes(4, contentId_);
            }
            if ((bitField0_ & 8) == 8) {
                output.writeBytes(5, getTrackTypeBytes());
            }
            if ((bitField0_ & 16) == 16) {
                output.writeBytes(6, getPolicyBytes());
            }
            if ((bitField0_ & 32) == 32) {
                output.writeUInt32(7, keyPeriod_);
            }
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((bitField0_ & 1) == 1) {
                size2 = 0 + CodedOutputStream.computeEnumSize(1, algorithm_.getNumber());
            }
            int dataSize = 0;
            for (int i = 0; i < keyId_.size(); i++) {
                dataSize += CodedOutputStream.computeBytesSizeNoTag(keyId_.get(i));
            }
            int size3 = size2 + dataSize + (getKeyIdList().size() * 1);
            if ((bitField0_ & 2) == 2) {
                size3 += CodedOutputStream.computeBytesSize(3, getProviderBytes());
            }
            if ((bitField0_ & 4) == 4) {
                size3 += CodedOutputStream.computeBytesSize(4, contentId_);
            }
            if ((bitField0_ & 8) == 8) {
                size3 += CodedOutputStream.computeBytesSize(5, getTrackTypeBytes());
            }
            if ((bitField0_ & 16) == 16) {
                size3 += CodedOutputStream.computeBytesSize(6, getPolicyBytes());
            }
            if ((bitField0_ & 32) == 32) {
                size3 += CodedOutputStream.computeUInt32Size(7, keyPeriod_);
            }
            int size4 = size3 + getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size4;
            return size4;
        }

        public static WidevineCencHeader parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(WidevineCencHeader prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        protected Builder newBuilderForType(BuilderParent parent) {
            return new Builder(parent);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessage.Builder<Builder> implements WidevineCencHeaderOrBuilder {
            private int bitField0_;
            private Algorithm algorithm_ = Algorithm.UNENCRYPTED;
            private List<ByteString> keyId_ = Collections.emptyList();
            private Object provider_ = "";
            private ByteString contentId_ = ByteString.EMPTY;
            private Object trackType_ = "";
            private Object policy_ = "";
            private int keyPeriod_;

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return WidevineHeader.internal_static_widevine_drm_WidevineCencHeader_fieldAccessorTable.ensureFieldAccessorsInitialized(WidevineCencHeader.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean alwaysUseFieldBuilders = GeneratedMessage.alwaysUseFieldBuilders;
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return WidevineHeader.internal_static_widevine_drm_WidevineCencHeader_descriptor;
            }

            public WidevineCencHeader getDefaultInstanceForType() {
                return WidevineCencHeader.getDefaultInstance();
            }

            public WidevineCencHeader build() {
                WidevineCencHeader result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            public WidevineCencHeader buildPartial() {
                WidevineCencHeader result = new WidevineCencHeader(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = ((from_bitField0_ & 1) == 1 ? 1 : 0) | 0;
                result.algorithm_ = algorithm_;
                if ((bitField0_ & 2) == 2) {
                    keyId_ = Collections.unmodifiableList(keyId_);
                    bitField0_ &= -3;
                }
                result.keyId_ = keyId_;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 2;
                }
                result.provider_ = provider_;
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 4;
                }
                result.contentId_ = contentId_;
                if ((from_bitField0_ & 16) == 16) {
                    to_bitField0_ |= 8;
                }
                result.trackType_ = trackType_;
                if ((from_bitField0_ & 32) == 32) {
                    to_bitField0_ |= 16;
                }
                result.policy_ = policy_;
                if ((from_bitField0_ & 64) == 64) {
                    to_bitField0_ |= 32;
                }
                result.keyPeriod_ = keyPeriod_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof WidevineCencHeader) {
                    return mergeFrom((WidevineCencHeader) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(WidevineCencHeader other) {
                if (other == WidevineCencHeader.getDefaultInstance()) {
                    return this;
                }
                if (other.hasAlgorithm()) {
                    setAlgorithm(other.getAlgorithm());
                }
                if (!other.keyId_.isEmpty()) {
                    if (keyId_.isEmpty()) {
                        keyId_ = other.keyId_;
                        bitField0_ &= -3;
                    } else {
                        ensureKeyIdIsMutable();
                        keyId_.addAll(other.keyId_);
                    }
                    onChanged();
                }
                if (other.hasProvider()) {
                    bitField0_ |= 4;
                    provider_ = other.provider_;
                    onChanged();
                }
                if (other.hasContentId()) {
                    setContentId(other.getContentId());
                }
                if (other.hasTrackType()) {
                    bitField0_ |= 16;
                    trackType_ = other.trackType_;
                    onChanged();
                }
                if (other.hasPolicy()) {
                    bitField0_ |= 32;
                    policy_ = other.policy_;
                    onChanged();
                }
                if (other.hasKeyPeriod()) {
                    setKeyPeriod(other.getKeyPeriod());
                }
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                WidevineCencHeader parsedMessage = null;
                WidevineCencHeader parsedMessage2;
                try {
                    try {
                        parsedMessage2 = WidevineCencHeader.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (WidevineCencHeader) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
                if (parsedMessage2 != null) {
                    mergeFrom(parsedMessage2);
                }
                return this;
            }

            public Builder setAlgorithm(Algorithm value) {
                if (value != null) {
                    bitField0_ |= 1;
                    algorithm_ = value;
                    onChanged();
                    return this;
                }
                throw null;
            }

            private void ensureKeyIdIsMutable() {
                if ((bitField0_ & 2) != 2) {
                    keyId_ = new ArrayList<>(keyId_);
                    bitField0_ |= 2;
                }
            }

            public int getKeyIdCount() {
                return keyId_.size();
            }

            public Builder setContentId(ByteString value) {
                if (value != null) {
                    bitField0_ |= 8;
                    contentId_ = value;
                    onChanged();
                    return this;
                }
                throw null;
            }

            public int getKeyPeriod() {
                return keyPeriod_;
            }

            public Builder setKeyPeriod(int value) {
                bitField0_ |= 64;
                keyPeriod_ = value;
                onChanged();
                return this;
            }
        }

        public enum Algorithm implements ProtocolMessageEnum {
            UNENCRYPTED(0, 0),
            AESCTR(1, 1);

            private static Internal.EnumLiteMap<Algorithm> internalValueMap = new Internal.EnumLiteMap<Algorithm>() {
                public Algorithm findValueByNumber(int number) {
                    return Algorithm.valueOf(number);
                }
            };
            private static final Algorithm[] VALUES = values();
            private final int index;
            private final int value;

            public final int getNumber() {
                return value;
            }

            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                return getDescriptorForType().getValues().get(index);
            }

            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return WidevineHeader.internal_static_widevine_drm_WidevineCencHeader_descriptor.getEnumTypes().get(0);
            }

            public static Algorithm valueOf(int value) {
                if (value == 0) {
                    return UNENCRYPTED;
                }
                if (value != 1) {
                    return null;
                }
                return AESCTR;
            }

            private Algorithm(int index, int value) {
                this.index = index;
                this.value = value;
            }
        }
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor internal_static_widevine_drm_WidevineCencHeader_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_widevine_drm_WidevineCencHeader_fieldAccessorTable;

    static {
        String[] descriptorData = {"\n\u0015widevine_header.proto\u0012\fwidevine_drm\"ë\u0001\n\u0012WidevineCencHeader\u0012=\n\talgorithm\u0018\u0001 \u0001(\u000e2*.widevine_drm.WidevineCencHeader.Algorithm\u0012\u000e\n\u0006key_id\u0018\u0002 \u0003(\f\u0012\u0010\n\bprovider\u0018\u0003 \u0001(\t\u0012\u0012\n\ncontent_id\u0018\u0004 \u0001(\f\u0012\u0012\n\ntrack_type\u0018\u0005 \u0001(\t\u0012\u000e\n\u0006policy\u0018\u0006 \u0001(\t\u0012\u0012\n\nkey_period\u0018\u0007 \u0001(\r\"(\n\tAlgorithm\u0012\u000f\n\u000bUNENCRYPTED\u0010\u0000\u0012\n\n\u0006AESCTR\u0010\u0001B\u001e\n\u001ccom.amazon.avod.drm.widevine"};
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                WidevineHeader.descriptor = root;
                return null;
            }
        });
        internal_static_widevine_drm_WidevineCencHeader_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_widevine_drm_WidevineCencHeader_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_widevine_drm_WidevineCencHeader_descriptor, new String[]{"Algorithm", "KeyId", "Provider", "ContentId", "TrackType", "Policy", "KeyPeriod"});
    }
}
