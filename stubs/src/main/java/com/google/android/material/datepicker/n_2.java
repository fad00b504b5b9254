// Stand-in for a Material date picker internal (minified n_2): holds its list.
package com.google.android.material.datepicker;

import androidx.recyclerview.widget.RecyclerView;

public final class n_2 {
    public RecyclerView l;
}
