// Stand-in for a Picasso internal (minified L_2): its shared StringBuilder.
package com.squareup.picasso;

public final class L_2 {
    public static final StringBuilder a = new StringBuilder();
}
