// Stand-in for protobuf's InvalidProtocolBufferException (shaded in Tink, not rebuilt).
package com.google.crypto.tink.shaded.protobuf;

import java.io.IOException;

public class InvalidProtocolBufferException extends IOException {
    public InvalidProtocolBufferException(String message) {
        super(message);
    }
}
