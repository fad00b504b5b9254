// Stand-in for protobuf's message builder (shaded in Tink, minified name).
package com.google.crypto.tink.shaded.protobuf;

public final class x_2 {
    // The message being built; setters write into it.
    public final Object b;

    public x_2(Object message) {
        this.b = message;
    }

    // Called before each setter; the message is built once, so there is nothing to copy.
    public void c() {
    }

    public Object a() {
        return b;
    }
}
